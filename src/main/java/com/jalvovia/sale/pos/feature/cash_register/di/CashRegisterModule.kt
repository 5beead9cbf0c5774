/*
 * Registers the cash register view models with Koin and joins that module with the cash flow and
 * core modules into one list to load together; viewModelOf creates each view model through its
 * constructor, taking constructor arguments from the loaded definitions.
 */
package com.jalvovia.sale.pos.feature.cash_register.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.cash_flow.di.cashFlowModules
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseBalanceViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseCountingViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseDepositViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseSummaryViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterOpenViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val cashRegisterModule = module {
    viewModelOf(::CashRegisterOpenViewModel)
    viewModelOf(::CashRegisterCloseBalanceViewModel)
    viewModelOf(::CashRegisterCloseCountingViewModel)
    viewModelOf(::CashRegisterCloseDepositViewModel)
    viewModelOf(::CashRegisterCloseSummaryViewModel)
}

/**
 * This module comes first, then cashFlowModules and coreModules in their own order, with
 * duplicates kept; toList turns the sequence into a plain List.
 */
val cashRegisterModules = (listOf(cashRegisterModule).asSequence() + cashFlowModules + coreModules)
    .toList()
