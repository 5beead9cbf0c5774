/*
 * Builds the JSON body for the voucher store call. Moshi maps each Kotlin property to the wire
 * name in its @Json annotation, so the property names can differ from the payload keys. For
 * example, idMerchant is sent as merchantId, and issueDate is sent as terminalDateTime.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time. The merchant and customer voucher images travel as
 * Base64 strings. Amount is written as a JSON number. Currency defaults to PEN and email has its
 * own default, which apply only when the caller omits those arguments.
 */
@JsonClass(generateAdapter = true)
data class CreateVoucherRequest(
    @Json(name = "merchantVoucherImageBase64")  val voucherCompany: String,
    @Json(name = "voucherImageBase64")          val voucherCustomer: String,
    @Json(name = "merchantId")                  val idMerchant: String,
    @Json(name = "terminalId")                  val idTerminal: String,
    @Json(name = "traceId")                     val idTrace: String,
    @Json(name = "transactionId")               val idTransaction: String,
    @Json(name = "externalId")                  val idExternal: String,
    @Json(name = "amount")                      val amount: Double,
    @Json(name = "currency")                    val idCurrency: String = "PEN",
    @Json(name = "email")                       val email: String = "",
    @Json(name = "voucherType")                 val voucherType: String,
    @Json(name = "brand")                       val brand: String,
    @Json(name = "terminalDateTime")                  val issueDate: String
)
