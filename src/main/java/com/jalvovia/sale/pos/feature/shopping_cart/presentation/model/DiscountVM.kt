/*
 * Plain value holder for one discount: its id, name and amount, and two flags.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.model

data class DiscountVM(
    val id: String,
    val name: String,
    val percent: Boolean,
    val discount: Double,
    val global: Boolean,
)
