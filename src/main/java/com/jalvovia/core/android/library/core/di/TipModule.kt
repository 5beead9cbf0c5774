/*
 * Registers the tip feature's REST data store, repository and three interactors as Koin
 * singletons, each built from its constructor with parameters resolved from the container when
 * first requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.TipRestDataStore
import com.jalvovia.core.android.library.core.features.tip.data.repository.TipRepositoryImpl
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipGetSummaryByIdUserInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipListByIdUserInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipReassignInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.repository.TipRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val tipModule = module {

    // The bind makes requests for TipRepository return this same single TipRepositoryImpl
    // instance.
    singleOf(::TipRepositoryImpl) bind TipRepository::class

    singleOf(::TipRestDataStore)

    singleOf(::TipGetSummaryByIdUserInteractor)
    singleOf(::TipListByIdUserInteractor)
    singleOf(::TipReassignInteractor)
}
