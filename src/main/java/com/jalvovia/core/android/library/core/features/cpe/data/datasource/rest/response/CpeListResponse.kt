/*
 * Describes one CPE list entry as it arrives over REST. The @Json names map JSON keys onto Kotlin
 * properties. Because of @JsonClass(generateAdapter = true), Moshi serializes it through
 * CpeListResponseJsonAdapter, which sits in the same package.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from the property names: invoiceType is typeInvoice, clientName is
 * customerBusinessName and paymentTypes is paymentMethods. Only paymentMethods and wayToPay are
 * nullable, so only those two keys may be absent or null in a payload.
 */
@JsonClass(generateAdapter = true)
data class CpeListResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "serial")
    val serial: String,
    @Json(name = "sequence")
    val sequence: String,
    @Json(name = "invoiceType")
    val typeInvoice: TypeInvoiceEnum,
    @Json(name = "clientName")
    val customerBusinessName: String,
    @Json(name = "clientDocumentIdentityType")
    val customerTypeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "clientDocumentNumber")
    val customerDocumentIdentityNumber: String,
    @Json(name = "issueDate")
    val issueDate: Long,
    @Json(name = "paymentTypes")
    val paymentMethods: List<PaymentMethodEnum>?,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "currency")
    val currency: CurrencyEnum,
    @Json(name = "creditNote")
    val creditNote: Boolean,
    @Json(name = "wayToPay")
    val wayToPay: WayToPayEnum?
)
