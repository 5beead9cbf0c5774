/*
 * Declares suspend operations that bulk-add authorized-action rows from an array and delete all
 * rows of one checkout.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity

interface CheckoutXAuthorizeActionRepository {

    suspend fun add(checkoutXAuthorizeAction: Array<CheckoutXAuthorizeActionEntity>)

    suspend fun deleteByIdCheckout(idCheckout: String)
}
