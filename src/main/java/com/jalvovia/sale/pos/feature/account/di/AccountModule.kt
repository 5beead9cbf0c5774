/*
 * Registers the account screens' view models and a shared AccountManager with Koin, then bundles
 * that module with the modules they depend on into one list.
 */
package com.jalvovia.sale.pos.feature.account.di

import android.accounts.AccountManager
import android.content.Context
import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateCompanyViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateUserViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPasswordCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.database_sync.di.databaseSyncModules
import com.jalvovia.sale.pos.feature.main.di.mainModules
import com.jalvovia.sale.pos.feature.user.di.userModules
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

private val accountModule = module {

    // viewModelOf fills each constructor parameter from Koin, so every parameter type must be
    // defined in some module of accountModules.
    viewModelOf(::AccountCreateCompanyViewModel)
    viewModelOf(::AccountCreateUserViewModel)
    viewModelOf(::AccountPasswordCreateViewModel)
    viewModelOf(::AccountPersonalInformationViewModel)
    viewModelOf(::AccountPinCreateViewModel)

    // With single, one AccountManager is built at first request and reused; it needs a Context in
    // the graph, or resolution fails then.
    single {
        val context = get<Context>()
        AccountManager.get(context)
    }
}

/**
 * accountModule is private, so this list is its only way into Koin.
 */
val accountModules: List<Module> = listOf(accountModule) + databaseSyncModules + userModules + mainModules + coreModules
