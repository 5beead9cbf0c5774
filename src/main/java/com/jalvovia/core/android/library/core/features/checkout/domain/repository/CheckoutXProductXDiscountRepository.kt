/*
 * Declares suspend operations for per-product discount rows: bulk add from an array, and delete
 * either by whole checkout or by a single checkout product id.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity

interface CheckoutXProductXDiscountRepository {

    suspend fun add(checkoutXProductXDiscounts: Array<CheckoutXProductXDiscountEntity>)

    suspend fun deleteByIdCheckout(idCheckout: String)

    suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String)
}
