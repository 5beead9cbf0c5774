/*
 * Pairs a line id with a quantity; neither field has a default.
 */
package com.jalvovia.core.android.library.core_model.checkout

data class CheckoutXProductVoidEntity(
    val id: String,
    val quantity: Double,
)
