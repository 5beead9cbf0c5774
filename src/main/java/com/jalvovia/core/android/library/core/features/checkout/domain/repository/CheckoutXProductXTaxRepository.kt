/*
 * Declares suspend operations for per-product tax rows: bulk add from an array and delete by
 * checkout product id.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXTaxEntity

interface CheckoutXProductXTaxRepository {

    suspend fun add(checkoutXProductXTaxes: Array<CheckoutXProductXTaxEntity>)

    suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String)
}
