/*
 * Holds three immutable string identifiers, with value-based equality, hashing and copy coming
 * from the data class.
 */
package com.jalvovia.core.android.library.core_model.checkout

data class CheckoutXPaymentVoidEntity(
    val idCheckout: String,
    val idCheckoutXPayment: String,
    val idCheckoutXPaymentVoid: String
)
