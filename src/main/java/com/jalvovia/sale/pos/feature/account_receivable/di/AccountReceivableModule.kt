/*
 * Registers the accounts-receivable view model with Koin and publishes it together with the core
 * modules as one list.
 */
package com.jalvovia.sale.pos.feature.account_receivable.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.account_receivable.presentation.viewmodel.AccountsReceivableViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

private val accountReceivableModule =
    module {
        viewModelOf(::AccountsReceivableViewModel)
    }

/**
 * The feature module comes first, then the core modules in their order.
 */
val accountReceivableModules: List<Module> =
    (listOf(accountReceivableModule).asSequence() + coreModules).toList()
