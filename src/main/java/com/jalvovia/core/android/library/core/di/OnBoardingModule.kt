/*
 * Registers the onboarding feature's objects with Koin as singletons. Six interactors each resolve
 * the shared OnBoardingRepository, which is backed by OnBoardingRepositoryImpl. That
 * implementation draws on a CryptoRepository, the REST data store and a Context, and the REST
 * store draws on SharedPreferences. Koin builds each single only on its first request, so the
 * order of definitions here does not matter, but CryptoRepository, Context and SharedPreferences
 * must come from another loaded module.
 */
package com.jalvovia.core.android.library.core.di

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.OnBoardingRestDataStore
import com.jalvovia.core.android.library.core.features.on_boarding.data.repository.OnBoardingRepositoryImpl
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingCreateCommerceCodeInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingCreateEbillingSetupInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingGetStatusInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateBusinessInformationInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateTaxCollectorCredentialsInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateTaxCollectorInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val onBoardingModule: Module = module {

    // Each interactor is created once and holds the same repository instance as all the others.
    single { OnBoardingCreateCommerceCodeInteractor(get<OnBoardingRepository>()) }

    single { OnBoardingCreateEbillingSetupInteractor(get<OnBoardingRepository>()) }

    single { OnBoardingGetStatusInteractor(get<OnBoardingRepository>()) }

    single { OnBoardingUpdateBusinessInformationInteractor(get<OnBoardingRepository>()) }

    single { OnBoardingUpdateTaxCollectorCredentialsInteractor(get<OnBoardingRepository>()) }

    single { OnBoardingUpdateTaxCollectorInteractor(get<OnBoardingRepository>()) }

    single {
        OnBoardingRepositoryImpl(
            get<CryptoRepository>(),
            get<OnBoardingRestDataStore>(),
            get<Context>()
        )
    }.bind(OnBoardingRepository::class)

    // One store instance is shared by the repository for the life of the Koin container.
    single { OnBoardingRestDataStore(get<SharedPreferences>()) }

}
