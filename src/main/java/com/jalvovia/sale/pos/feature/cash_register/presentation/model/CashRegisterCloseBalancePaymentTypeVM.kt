/*
 * Pairs one payment type's sale and void amounts for a closing balance.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.extensions_base.zero

data class CashRegisterCloseBalancePaymentTypeVM(
    val sale: Double = Double.zero,
    val void: Double = Double.zero
){
    /**
     * Computed on each read, so sale 100.0 and void 15.0 give 85.0.
     */
    val total: Double
        get() = sale - void
}
