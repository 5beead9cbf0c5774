/*
 * Pairs a checkout line id with a quantity.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Serves as the element type of the discount's from and receive lists.
 */
data class CheckoutXProductXDiscountXOfferEntity(
    val idCheckoutXProduct: String = String.empty,
    val quantity: Double = Double.zero
)
