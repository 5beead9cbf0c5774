/*
 * Koin module registering the dining-table interactor and repository as singletons, each built
 * once from constructor arguments Koin resolves.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.dining_table.data.repository.DiningTableRepositoryImpl
import com.jalvovia.core.android.library.core.features.dining_table.domain.interactor.DiningTableListPreparationOrdersInteractor
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val diningTableModule = module {

    singleOf(::DiningTableListPreparationOrdersInteractor)
    // bind makes requests for DiningTableRepository get this same DiningTableRepositoryImpl
    // instance.
    singleOf(::DiningTableRepositoryImpl) bind DiningTableRepository::class

}
