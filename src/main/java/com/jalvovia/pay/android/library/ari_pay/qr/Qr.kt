/*
 * Declares the QR payment flow for a transaction id. generate creates a QR charge for a merchant,
 * amount and currency. check waits for that transaction's authorization. void reverses it for a
 * given acquirer.
 */
package com.jalvovia.pay.android.library.ari_pay.qr

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.pay.android.library.model.response.qr.QrAuthorizeResponse
import com.jalvovia.pay.android.library.model.response.qr.QrCreateResponse
import com.jalvovia.pay.android.library.model.response.transaction.TransactionVoidResponse
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface Qr {

    /**
     * By default idTransaction is a new ObjectId hex string on every call. Callers that later call
     * check or void must keep that id, so passing their own is simplest.
     */
    suspend fun generate(
        idTransaction: String = ObjectId().toHexString(),
        idMerchant: String,
        acquirerType: AcquirerTypeEnum,
        amount: Double,
        currency: CurrencyEnum,
        subPaymentMethod: SubPaymentMethodEnum? = null
    ): QrCreateResponse

    /**
     * The default wait between attempts is 3000 milliseconds, which is three seconds. The retry
     * count defaults to Int.twenty.
     */
    suspend fun check(
        idTransaction: String,
        retries: Int = Int.twenty,
        delay: Duration = 3000.toDuration(DurationUnit.MILLISECONDS),
    ): QrAuthorizeResponse

    suspend fun void(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum
    ): TransactionVoidResponse

}
