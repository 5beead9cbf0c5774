/*
 * Holds an immutable tip summary (currency, pending amount and tip count), with numeric defaults
 * set to the library's zero values.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero

data class TipSummaryVM(
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val pendingAmount: Double = Double.zero,
    val tipsCount: Int = Int.zero,
)
