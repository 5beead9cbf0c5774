/*
 * Carries one payment batch to the presentation layer with its bank, currency, total amount,
 * document count and payment date; every property has a default, so a no-argument call builds a
 * placeholder batch.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * paymentDate defaults to Date(), the moment of construction, and copy() keeps that time unless a
 * new date is passed.
 */
data class AccountPayableBatchVM(
    val id: String = String.empty,
    val sequence: String = String.empty,
    val bank: BankEnum = BankEnum.Ibk,
    val url: String = String.empty,
    val amount: Double = Double.zero,
    val documentsCount: Int = Int.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val paymentDate: Date = Date(),
    val operation: String = String.empty
)
