/*
 * Declares suspend operations that bulk-add checkout product rows from an array and delete one
 * checkout's rows by its id.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity

interface CheckoutXProductRepository {

    suspend fun add(checkoutXProducts: Array<CheckoutXProductEntity>)

    suspend fun deleteByIdCheckout(idCheckout: String)
}
