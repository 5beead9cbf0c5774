/*
 * Describes the JSON body sent to create a checkout. DataRequest carries channel and establishment
 * identifiers, amounts and a tax breakdown, dates, payment terms, guest counts, origin and an
 * optional location, and a Moshi-generated adapter writes it as JSON. Several Kotlin property
 * names differ from the wire keys, so the @Json names, not the property names, set the contract
 * with the server.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Has no properties of its own and serves only as the enclosing scope for DataRequest. Because
 * generateAdapter is true, Moshi codegen builds its adapter at compile time instead of through
 * reflection.
 */
@JsonClass(generateAdapter = true)
class CheckoutCreateRequest {
    @JsonClass(generateAdapter = true)
    data class DataRequest(
        @Json(name = "channelId") val idChannel: String,
        @Json(name = "localId") val idEstablishment: String,
        @Json(name = "localName") val establishmentName: String?,
        @Json(name = "warehouseId") val idWarehouse: String?,
        @Json(name = "warehouseName") val warehouseName: String?,
        @Json(name = "currency") var currency: CurrencyEnum,
        @Json(name = "invoiceType") var typeInvoice: TypeInvoiceEnum,
        @Json(name = "shippingType") var shippingType: ShippingTypeEnum,
        @Json(name = "note") var note: String?,
        @Json(name = "subTotal") var subTotal: Double,
        @Json(name = "discount") var discount: Double,
        @Json(name = "total") var total: Double,
        @Json(name = "tip") var tip: Double,
        @Json(name = "taxedOperation") var taxedOperation: Double,
        @Json(name = "inactiveOperations") var inactiveOperations: Double,
        @Json(name = "exoneratedOperation") var exoneratedOperation: Double,
        @Json(name = "freeOperations") var freeOperations: Double,
        @Json(name = "mainTax") var mainTax: Double,
        @Json(name = "round") var round: Double,
        @Json(name = "globalDiscount") var globalDiscount: Double,
        @Json(name = "globalDiscountPercent") var globalDiscountPercent: Double,
        @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "orderStartTime") val orderStartDate: Date,
        @Json(name = "orderEndTime") val orderEndDate: Date,
        @Json(name = "exchangeRateSale") var exchangeRateSale: Double,
        @Json(name = "exchangeRatePurchase") var exchangeRatePurchase: Double,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
        @Json(name = "creditType") val creditType: CreditTypeEnum?,
        @Json(name = "creditDays") val creditDays: Int,
        @Json(name = "installments") val installments: Int,
        @Json(name = "applyExternalBilling") val applyExternalBilling: Boolean,
        @Json(name = "deliveryCost") val deliveryCost: Double?,
        @Json(name = "pax") val pax: Int,
        @Json(name = "paxMen") val paxMen: Int,
        @Json(name = "paxWomen") val paxWomen: Int,
        @Json(name = "paxChild") val paxChild: Int,
        @Json(name = "paxOther") val paxOther: Int,
        @Json(name = "idOriginEntity") val idSource: String?,
        @Json(name = "origin") val checkoutFrom: CheckoutFromEnum,
        @Json(name = "location") val location: LocationRequest?,
        @Json(name = "taxes") var taxes: List<TaxRequest>
    )
}
