/*
 * Holds one Double value for each checkout payment kind, from cash and card through to
 * pendingPaid.
 */
package com.jalvovia.core.android.library.core_model.checkout

/**
 * No field has a default, so all eight values must be passed.
 */
data class CheckoutKpisEntity(
    val cash: Double,
    val card: Double,
    val qr: Double,
    val thirdParty: Double,
    val bankTransaction: Double,
    val other: Double,
    val credit: Double,
    val pendingPaid: Double
)
