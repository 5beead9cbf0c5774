/*
 * Holds a surcharge percent that is fixed at construction, plus a price and discount that can be
 * changed later; all three default to Double.zero.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.common.android.library.extensions_base.zero

data class ConsumptionSurchargeEntity(
    val percent: Double = Double.zero,
    var price: Double = Double.zero,
    var discount: Double = Double.zero
)
