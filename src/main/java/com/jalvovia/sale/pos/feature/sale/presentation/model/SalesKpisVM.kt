/*
 * Holds sale amounts split by payment method for display, each defaulting to zero.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.extensions_base.zero

data class SalesKpisVM(
    val cash: Double = Double.zero,
    val card: Double = Double.zero,
    val qr: Double = Double.zero,
    val thirdParty: Double = Double.zero,
    val bankTransaction: Double = Double.zero,
    val other: Double = Double.zero,
    val credit: Double = Double.zero,
    val pendingPaid: Double = Double.zero,
){
    /**
     * Sums all eight amounts, credit and pending paid included, so cash 10 plus card 5 gives 15.
     */
    fun getTotal() = cash + card + qr + thirdParty + bankTransaction + other + credit + pendingPaid
}
