/*
 * Describes one payment transaction entry read from a REST response, mapping the server's JSON
 * keys such as transactionId and transactionDate onto local property names. Only authorizationCode
 * and cardMask are nullable, so every other key must arrive with a value.
 */
package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * As a data class, two entries with equal field values compare equal and can be copied with single
 * fields changed.
 */
@JsonClass(generateAdapter = true)
data class PaymentTransactionListResponse(
    @Json(name = "transactionId")
    val id: String,
    @Json(name = "transactionDate")
    val issueDate: Date,
    @Json(name = "transactionType")
    val paymentTransactionType: PaymentTransactionTypeEnum,
    @Json(name = "transactionStatus")
    val paymentTransactionStatus: PaymentTransactionStatusEnum,
    @Json(name = "transactionMethod")
    val paymentMethod: PaymentMethodEnum,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "tip")
    val tip: Double,
    @Json(name = "authorizationCode")
    val authorizationCode: String?,
    @Json(name = "cardMask")
    val cardMask: String?,
    @Json(name = "currency")
    val currency: CurrencyEnum,
)
