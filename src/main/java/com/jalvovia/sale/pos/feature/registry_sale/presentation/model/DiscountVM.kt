/*
 * Immutable view-model for one discount, identified by id.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * percentDiscount defaults to true, so discount is flagged as a percentage unless set otherwise;
 * globalDiscount defaults to false.
 */
data class DiscountVM(
    val id : String = String.empty,
    val percentDiscount: Boolean = true,
    val discount : Double = Double.zero,
    val globalDiscount: Boolean = false
)
