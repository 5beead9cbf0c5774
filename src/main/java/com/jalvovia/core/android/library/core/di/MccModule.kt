/*
 * Registers the MCC feature's interactors, repository implementation and REST data store as Koin
 * singletons, each built once on first request with its constructor arguments resolved from the
 * container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.MccRestDataStore
import com.jalvovia.core.android.library.core.features.mcc.data.repository.MccRepositoryImpl
import com.jalvovia.core.android.library.core.features.mcc.domain.interactor.MccListInteractor
import com.jalvovia.core.android.library.core.features.mcc.domain.interactor.MccTop10Interactor
import com.jalvovia.core.android.library.core.features.mcc.domain.repository.MccRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val mccModule = module {
    singleOf(::MccListInteractor)
    singleOf(::MccTop10Interactor)
    // The bind call lets anything asking for the MccRepository interface receive this same
    // MccRepositoryImpl instance.
    singleOf(::MccRepositoryImpl) bind MccRepository::class
    singleOf(::MccRestDataStore)
}
