/*
 * Implements the voucher repository by wrapping each call's arguments in a request object and
 * passing it to the transaction data store. Neither method returns anything, so a failure reaches
 * the caller only as a thrown exception.
 */
package com.jalvovia.pay.android.library.core.features.voucher.data.repository

import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.TransactionRestDataStore
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoucherCreateRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoucherSendRequest
import com.jalvovia.pay.android.library.core.features.voucher.domain.repository.VoucherRepository

internal class VoucherRepositoryImpl(
    private val transactionRestDataStore: TransactionRestDataStore
): VoucherRepository {

    /* Voucher Create */
    override suspend fun create(idTransaction: String, signature: String?, email: String?) {
        // Signature and email may be null and are forwarded unchanged, with no check before the
        // request is built.
        val request = TransactionVoucherCreateRequest(idTransaction, signature, email)
        transactionRestDataStore.voucherCreate(request)
    }

    /* Voucher Send */
    override suspend fun send(idTransaction: String, email: String) {
        // Unlike create, email is required here. Whatever the store call yields is dropped.
        val request = TransactionVoucherSendRequest(idTransaction, email)
        transactionRestDataStore.voucherSend(request)
    }

}
