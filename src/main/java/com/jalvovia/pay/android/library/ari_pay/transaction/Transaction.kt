/*
 * Declares a single suspend call that voids a transaction by id and acquirer type and returns a
 * TransactionVoidResponse.
 */
package com.jalvovia.pay.android.library.ari_pay.transaction

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.model.response.transaction.TransactionVoidResponse

interface Transaction {

    suspend fun void(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum
    ): TransactionVoidResponse

}
