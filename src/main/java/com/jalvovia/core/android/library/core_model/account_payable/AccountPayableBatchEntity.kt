/*
 * Immutable record of one accounts-payable batch: sequence, bank, url, amount, document count and
 * currency. Every field has a default (empty strings, zeros, Ibk, Pen), so an instance can be
 * built with no arguments.
 */
package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class AccountPayableBatchEntity(
    val id: String = String.empty,
    val sequence: Int = Int.zero,
    val bank: BankEnum = BankEnum.Ibk,
    val url: String = String.empty,
    val amount: Double = Double.zero,
    val documentsCount: Int = Int.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen
) {

}
