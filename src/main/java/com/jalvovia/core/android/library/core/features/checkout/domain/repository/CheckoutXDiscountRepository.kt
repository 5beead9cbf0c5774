/*
 * Declares suspend operations that bulk-add checkout discount rows from an array and delete all of
 * one checkout's rows.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXDiscountEntity

interface CheckoutXDiscountRepository {

    suspend fun add(checkoutXDiscounts: Array<CheckoutXDiscountEntity>)

    suspend fun deleteByIdCheckout(idCheckout: String)
}
