/*
 * Immutable discount values; id is required while idDiscount may be null.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

data class DiscountVM(
    val id: String,
    val idDiscount: String?,
    val percentDiscount: Boolean,
    val discount: Double,
    val globalDiscount: Boolean,
)
