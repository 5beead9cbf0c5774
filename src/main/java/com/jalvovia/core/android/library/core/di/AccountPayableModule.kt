/*
 * Registers the account-payable feature with Koin as one dependency chain: a REST data store built
 * from a SharedPreferences instance, a repository built on that store and exposed under its
 * AccountPayableRepository interface, and nine interactors that each take that repository. Every
 * definition is a single, so all interactors share one repository and one data store for as long
 * as the Koin context lives. SharedPreferences is not declared here, so a module that provides it
 * must be loaded alongside this one.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.AccountPayableRestDataStore
import com.jalvovia.core.android.library.core.features.account_payable.data.repository.AccountPayableRepositoryImpl
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableCreateBatchInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableDeleteBatchByIdInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableGetByIdInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableGetKpisInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableListBatchesInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableListInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterBatchPaymentInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterBulkPaymentInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterPaymentInteractor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin resolves these definitions only when they are first requested, so their order inside this
 * block does not matter, and a missing dependency fails only at that first lookup.
 */
val accountPayableModule = module {

    // Data Store
    single { AccountPayableRestDataStore(get<SharedPreferences>()) }

    // Repository
    single { AccountPayableRepositoryImpl(get<AccountPayableRestDataStore>()) } bind AccountPayableRepository::class

    // Interactors
    single { AccountPayableListInteractor(get<AccountPayableRepository>()) }
    // Each request for AccountPayableRepository resolves through the bind on the repository
    // single, so every interactor gets the same AccountPayableRepositoryImpl instance rather than
    // a new one.
    single { AccountPayableGetByIdInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableRegisterPaymentInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableRegisterBulkPaymentInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableGetKpisInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableListBatchesInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableCreateBatchInteractor(get<AccountPayableRepository>()) }
    single { AccountPayableDeleteBatchByIdInteractor(get<AccountPayableRepository>()) }
    // This is the last of the nine interactor singles, and a new interactor needs its own line
    // here before it can be injected.
    single { AccountPayableRegisterBatchPaymentInteractor(get<AccountPayableRepository>()) }
}
