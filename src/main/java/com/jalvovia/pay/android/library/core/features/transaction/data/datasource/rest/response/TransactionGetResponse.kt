/*
 * Holds one payment transaction read from a REST response, parsed by Moshi from JSON into a single
 * immutable data class. Each parameter's @Json name gives the JSON key, which often differs from
 * the Kotlin name; for example "commerceCode" fills idMerchant and "terminalId" fills sn. The
 * class has no logic, so callers just read its properties after parsing.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * generateAdapter = true makes Moshi codegen build the adapter at compile time instead of using
 * reflection. Non-null parameters without defaults, such as idTransaction, status, isQuickPayment,
 * transactionDate, amount and currency, must be present and non-null, or the generated adapter
 * throws JsonDataException. Nullable ones become null when absent. Keys match case-sensitively, so
 * "BIN", "PAN" and "BRAND" must arrive uppercase. Moshi has no built-in Date adapter, so one must
 * be registered.
 */
@JsonClass(generateAdapter = true)
data class TransactionGetResponse(
    @param:Json(name = "transactionId")
    val idTransaction: String,
    @param:Json(name = "authorizationCode")
    val authorizationCode: String?,
    @param:Json(name = "retrievalReferenceNumber")
    val idRrn: String?,
    @param:Json(name = "status")
    val paymentTransactionStatus: PaymentTransactionStatusEnum,
    @param:Json(name = "BIN")
    val bin: String?,
    @param:Json(name = "PAN")
    val pan: String?,
    @param:Json(name = "BRAND")
    val brand: String?,
    @param:Json(name = "tip")
    val tip: Double?,
    @param:Json(name = "installment")
    val installments: Int?,
    @param:Json(name = "isQuickPayment")
    val isQuickPayment: Boolean,
    @param:Json(name = "transactionDate")
    val issueDate: Date,
    @param:Json(name = "transactionType")
    val paymentTransactionType: PaymentTransactionTypeEnum,
    @param:Json(name = "commercialName")
    val commercialName: String?,
    @param:Json(name = "commerceCode")
    val idMerchant: String?,
    @param:Json(name = "localAddress")
    val establishmentAddress: String?,
    @param:Json(name = "captureType")
    val cardCaptureType: CardCaptureTypeEnum,
    @param:Json(name = "terminalId")
    val sn: String?,
    @param:Json(name = "currency")
    val currency: CurrencyEnum,
    @param:Json(name = "amount")
    val amount: Double,
    @param:Json(name = "paymentCardType")
    val paymentCardType: PaymentCardTypeEnum?,
    @param:Json(name = "aid")
    val aid: String?,
    @param:Json(name = "appLabel")
    val appLabel: String?,
    @param:Json(name = "appVersion")
    val appVersion: String?,
    @param:Json(name = "crypto")
    val crypto: String?,
    @param:Json(name = "emv")
    val emv: String?,
    @param:Json(name = "subPaymentType")
    val subPaymentMethod: SubPaymentMethodEnum?,
    @param:Json(name = "location")
    val location: LocationResponse?,
)
