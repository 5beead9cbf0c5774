/*
 * Immutable holder that pairs a currency with three cash amounts named exact, next and max, each
 * zero unless set.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero

data class CashExpressVM(
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val exact : Double = Double.zero,
    val next: Double = Double.zero,
    val max: Double = Double.zero
)
