/*
 * Registers both cash flow view models with Koin and exposes them together with the core modules
 * as one list.
 */
package com.jalvovia.sale.pos.feature.cash_flow.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowAddViewModel
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.CashFlowsViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val cashFlowModule = module {
    viewModelOf(::CashFlowsViewModel)

    viewModelOf(::CashFlowAddViewModel)
}

/**
 * The feature module comes first, followed by every entry of coreModules.
 */
val cashFlowModules = listOf(cashFlowModule).asSequence().plus(coreModules).toList()
