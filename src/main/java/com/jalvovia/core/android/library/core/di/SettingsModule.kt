/*
 * Builds the Koin dependency graph for the settings feature. Every interactor, the settings
 * repository and the REST data store are registered as singletons. Each get() fills a constructor
 * argument by its parameter type, and Koin resolves it when the instance is first requested.
 * Because of that, the order of declarations inside the block does not matter. Every requested
 * type must still be declared in some module loaded into the same Koin application, or the lookup
 * throws at runtime.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.SettingsRestDataStore
import com.jalvovia.core.android.library.core.features.settings.data.repository.SettingsRepositoryImpl
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.CreateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.DeleteBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.DeleteDetractionAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsCurrencyInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsGeneralInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsPaymentMethodsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsLocalInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateAllowBiCurrencySalesInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateDetractionAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExchangeRateProviderInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExchangeRateTypeInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExchangeRateValuesInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExternalPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateIntegratedPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateKeypadSizeInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateQRInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveBankTransactionPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCardPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCashPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCreditNotePaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveQRPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveThirdPartyPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This value only holds definitions and builds nothing by itself. It has to be passed to startKoin
 * or loadKoinModules together with the modules that supply the remaining dependencies.
 */
val settingsModule = module {

    // Each single definition gives one shared instance per Koin container, created on first
    // request, so any state an interactor keeps is shared by all of its callers.
    single { CreateBankAccountInteractor(get()) }
    single { DeleteBankAccountInteractor(get()) }
    single { DeleteDetractionAccountInteractor(get()) }
    single { GetSettingsCurrencyInteractor(get()) }
    single { GetSettingsGeneralInteractor(get()) }
    single { GetSettingsPaymentMethodsInteractor(get()) }
    // The four get() calls are resolved independently by the constructor's parameter types, and
    // parameters of the same type receive the same singleton. A change in the number of
    // constructor parameters must be matched by the number of get() calls here.
    single { LoadSettingsInteractor(get(), get(), get(), get()) }
    // The two arguments are resolved by type in the same way. A missing definition only shows up
    // when this interactor is first requested, not when the module loads.
    single { LoadSettingsLocalInteractor(get(), get()) }
    single { UpdateAllowBiCurrencySalesInteractor(get()) }
    single { UpdateBankAccountInteractor(get()) }
    single { UpdateDetractionAccountInteractor(get()) }
    single { UpdateExchangeRateProviderInteractor(get()) }
    single { UpdateExchangeRateTypeInteractor(get()) }
    single { UpdateExchangeRateValuesInteractor(get()) }
    single { UpdateExternalPinpadInteractor(get()) }
    single { UpdateIntegratedPinpadInteractor(get()) }
    single { UpdateKeypadSizeInteractor(get()) }
    single { UpdateQRInteractor(get()) }
    single { UpdateReceiveBankTransactionPaymentsInteractor(get()) }
    single { UpdateReceiveCardPaymentsInteractor(get()) }
    single { UpdateReceiveCashPaymentsInteractor(get()) }
    single { UpdateReceiveCreditNotePaymentsInteractor(get()) }
    single { UpdateReceiveQRPaymentsInteractor(get()) }
    single { UpdateReceiveThirdPartyPaymentsInteractor(get()) }

    // The bind makes a request for SettingsRepository return this same SettingsRepositoryImpl
    // instance, so callers of the interface and of the concrete class share one object. Without
    // it, lookups by the interface type would fail.
    single {
        SettingsRepositoryImpl(get(), get(), get(), get())
    } bind SettingsRepository::class

    // Created lazily like the others, and its constructor argument must be resolvable by type from
    // a loaded module.
    single { SettingsRestDataStore(get()) }
}
