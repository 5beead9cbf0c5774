/*
 * Immutable data class holding one cash register deposit: balance id, currency, current and
 * deposited amounts, concept type, optional bank account and note.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

/**
 * Every parameter has a default, so it can be built empty and filled via copy; bankAccount
 * defaults to null and the concept type to DepositSafe.
 */
data class CashRegisterDepositVM(
    val idCashBalance: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val currentCash: Double = Double.zero,
    val depositCash: Double = Double.zero,
    val depositOther: Double = Double.zero,
    val cashFlowConceptType: CashFlowConceptTypeEnum = CashFlowConceptTypeEnum.DepositSafe,
    val bankAccount: BankAccountVM? = null,
    val note: String = String.empty)
