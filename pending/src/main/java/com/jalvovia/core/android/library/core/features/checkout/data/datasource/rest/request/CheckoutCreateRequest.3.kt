package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi generates this adapter at build time. The body only nests types, so an instance carries
 * just id and serializing it writes only "id".
 */
@JsonClass(generateAdapter = true)
class CheckoutCreateRequest(
    @Json(name = "id") private val id: String,
) {

    /**
     * id goes out as "clientId" and is the only field that cannot be null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerRequest(
        @Json(name = "clientId") val id: String,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentNumber") val documentIdentityNumber: String?,
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "commercialName") val commercialName: String?,
        @Json(name = "firstname") val firstName: String?,
        @Json(name = "lastname") val lastName: String?,
        @Json(name = "cellphone") val cellphone: String?,
        @Json(name = "email") val email: String?,
    )

    @JsonClass(generateAdapter = true)
    class DataRequest(
        @Json(name = "channelId") val idChannel: String,
        @Json(name = "localId")
        val idEstablishment: String,
        @Json(name = "localName")
        val establishmentName: String?,
        @Json(name = "warehouseId") val idWarehouse: String?,
        @Json(name = "warehouseName") val warehouseName: String?,
        @Json(name = "currency") var currency: CurrencyEnum,
        @Json(name = "invoiceType") var typeInvoice: TypeInvoiceEnum,
        @Json(name = "shippingType") var shippingType: ShippingTypeEnum,
        @Json(name = "note") var note: String? = null,
        @Json(name = "subTotal") var subTotal: Double = Double.zero,
        @Json(name = "discount") var discount: Double = Double.zero,
        @Json(name = "total") var total: Double = Double.zero,
        @Json(name = "tip") var tip: Double = Double.zero,
        @Json(name = "taxedOperation") var taxedOperation: Double = Double.zero,
        @Json(name = "inactiveOperations") var inactiveOperations: Double = Double.zero,
        @Json(name = "exoneratedOperation") var exoneratedOperation: Double = Double.zero,
        @Json(name = "freeOperations") var freeOperations: Double = Double.zero,
        @Json(name = "mainTax") var mainTax: Double = Double.zero,
        @Json(name = "round") var round: Double = Double.zero,
        @Json(name = "globalDiscount") var globalDiscount: Double = Double.zero,
        @Json(name = "globalDiscountPercent") var globalDiscountPercent: Double = Double.zero,
        @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double = Double.zero,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "orderStartTime") val orderStartDate: Date,
        @Json(name = "orderEndTime") val orderEndDate: Date,
        @Json(name = "exchangeRateSale") var exchangeRateSale: Double = Double.zero,
        @Json(name = "exchangeRatePurchase") var exchangeRatePurchase: Double = Double.zero,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
        @Json(name = "creditType") val creditType: CreditTypeEnum?,
        @Json(name = "creditDays") val creditDays: Int,
        @Json(name = "installments") private val installments: Int,
        @Json(name = "applyExternalBilling") private val applyExternalBilling: Boolean,
        @Json(name = "deliveryCost") private val deliveryCost: Double?,
        @Json(name = "pax") private val pax: Int,
        @Json(name = "paxMen") private val paxMen: Int,
        @Json(name = "paxWomen") private val paxWomen: Int,
        @Json(name = "paxChild") private val paxChild: Int,
        @Json(name = "paxOther") private val paxOther: Int,
        @Json(name = "idOriginEntity") private val idSource: String?,
        @Json(name = "origin") private val checkoutFrom: CheckoutFromEnum,
        @Json(name = "location") private val location: LocationRequest?,
        @Json(name = "taxes") private var taxes: List<TaxRequest> = listOf()
    )


}
