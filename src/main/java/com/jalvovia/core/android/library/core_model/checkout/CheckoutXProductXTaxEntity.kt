/*
 * Records one tax on a checkout line, together with price and discount amounts.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.TaxEntity

/**
 * The tax field defaults to a TaxEntity built from its own defaults, while price and discount
 * start at Double.zero.
 */
data class CheckoutXProductXTaxEntity(
    val idCheckoutXProduct: String = String.empty,
    val tax: TaxEntity = TaxEntity(),
    val price: Double = Double.zero,
    val discount: Double = Double.zero
)
