package com.jalvovia.sale.pos.feature.bank_account.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

/**
 * Holds no bindings of its own; the feature list adds coreModules.
 */
private val bankAccountModule = module {

}

/**
 * The list of all modules required for the Bank Account feature.
 */
val bankAccountModules = listOf(
    bankAccountModule,
) + coreModules
