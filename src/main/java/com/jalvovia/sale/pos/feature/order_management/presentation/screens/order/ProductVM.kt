package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

/**
 * A product line as the order detail shows it.
 */
internal data class ProductVM(
    val name: String,
    val quantity: Int,
    val price: Double,
)
