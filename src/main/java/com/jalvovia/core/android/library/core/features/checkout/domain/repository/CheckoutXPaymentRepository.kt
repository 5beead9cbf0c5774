/*
 * Declares suspend operations on a checkout's payment rows: bulk add from an array, delete one by
 * its own id or all by checkout id, and void one payment.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentVoidEntity

interface CheckoutXPaymentRepository {

    suspend fun add(checkoutXPayments: Array<CheckoutXPaymentEntity>)

    suspend fun deleteById(id: String)

    suspend fun deleteByIdCheckout(idCheckout: String)

    /**
     * Identifies the payment by both checkout id and payment id and always returns a non-null void
     * result.
     */
    suspend fun voidPayment(
    idCheckout: String,
    idCheckoutXPayment: String,
    force: Boolean
    ): CheckoutXPaymentVoidEntity
}
