/*
 * Internal suspending contract for creating a transaction's voucher and sending it by email.
 */
package com.jalvovia.pay.android.library.core.features.voucher.domain.repository

internal interface VoucherRepository {

    suspend fun create(idTransaction: String, signature: String?, email: String?)

    suspend fun send(idTransaction: String, email: String)

}
