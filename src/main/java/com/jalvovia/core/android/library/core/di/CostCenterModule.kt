/*
 * Registers the cost center feature with Koin, with one shared instance per container for each of
 * the create interactor, the list interactor, the repository and the REST data store.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.CostCenterRestDataStore
import com.jalvovia.core.android.library.core.features.cost_center.data.repository.CostCenterRepositoryImpl
import com.jalvovia.core.android.library.core.features.cost_center.domain.interactor.CostCenterCreateInteractor
import com.jalvovia.core.android.library.core.features.cost_center.domain.interactor.CostCenterListInteractor
import com.jalvovia.core.android.library.core.features.cost_center.domain.repository.CostCenterRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val costCenterModule = module {
    // singleOf resolves constructor parameters from the container when an instance is first
    // requested, so the order of these definitions does not matter.
    singleOf(::CostCenterCreateInteractor)
    singleOf(::CostCenterListInteractor)
    // bind makes the same CostCenterRepositoryImpl singleton available to anyone who requests the
    // CostCenterRepository interface.
    singleOf(::CostCenterRepositoryImpl) bind CostCenterRepository::class
    singleOf(::CostCenterRestDataStore)
}
