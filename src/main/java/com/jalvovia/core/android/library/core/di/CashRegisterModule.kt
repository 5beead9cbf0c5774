/*
 * Registers the cash register feature's interactors, repositories and REST data store as
 * singletons in a Koin module. Each get() resolves one constructor argument by its parameter type
 * when the definition is first requested. Any type not declared here must come from another module
 * loaded at startup, or resolution fails at runtime.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.CashRegisterRestDataStore
import com.jalvovia.core.android.library.core.features.cash_register.data.repository.CashRegisterBalanceRepositoryImpl
import com.jalvovia.core.android.library.core.features.cash_register.data.repository.CashRegisterRepositoryImpl
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterAddSaleCreditInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterBalanceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterBalanceGetInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterCloseInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterOpenInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterSendPendingInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions are lazy, so their order inside this block does not matter.
 */
val cashRegisterModule = module {

    /* Interactors*/
    single { CashRegisterAddSaleCreditInteractor(get(), get()) }
    single { CashRegisterBalanceGetInteractor(get(), get()) }
    single { CashRegisterCloseInteractor(get(), get(), get(), get()) }
    // The five get() calls fill the constructor's five parameters in order. Adding a parameter
    // needs another get() here, or this will not compile.
    single { CashRegisterOpenInteractor(get(), get(), get(), get(), get()) }
    single { CashRegisterSendPendingInteractor(get(), get(), get()) }
    single { CashRegisterBalanceGetByIdInteractor(get()) }
    single { CashRegisterGetInteractor(get(), get()) }

    /* Repositories*/
    single { CashRegisterBalanceRepositoryImpl(get(), get(), get(), get()) } bind CashRegisterBalanceRepository::class
    // With bind, asking for either CashRegisterRepository or the Impl returns the same single
    // instance.
    single { CashRegisterRepositoryImpl(get(), get(), get(), get()) } bind CashRegisterRepository::class

    /* Data Stores*/
    single { CashRegisterRestDataStore(get()) }
}
