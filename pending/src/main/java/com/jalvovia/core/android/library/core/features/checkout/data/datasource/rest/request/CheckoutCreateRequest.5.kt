/*
 * Defines the JSON body for a checkout-creation request as Moshi-annotated Kotlin data classes,
 * with adapters generated at build time. The root object carries client, table, device and
 * discount details, and holds one nested DataRequest with the sale's channel, amounts, dates,
 * payment terms and tax lines. The @Json names decide the wire keys, so several Kotlin properties
 * are sent under different names: id as "areaId", idClient as "clientId", observations as
 * "reference" and taxes as "taxs". Callers build the root, attach DataRequest through the mutable
 * data property, and serialize the whole tree with one Moshi instance.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.DocumentTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Root request; only id is required, and every other property defaults to null, so a caller can
 * send just the area and fill the rest as needed. The pax counts and shippingType appear both here
 * and inside DataRequest under separate keys ("paxs" here, "pax" there). Nothing in these classes
 * keeps the two levels in sync. The data and addressDetraction properties are var, so they can be
 * set after construction without copy().
 */
@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    /*area id*/
    @Json(name = "areaId")
    val id : String,
    @Json(name = "data")
    var data : DataRequest? = null,
    @Json(name = "clientId")
    val idClient : String? = null,
    @Json(name = "clientName")
    val clientName: String? = null,
    @Json(name = "clientDocument")
    val clientDocument: String? = null,
    @Json(name = "documentType")
    val documentType: DocumentTypeEnum? = null,
    @Json(name = "clientDetractionPhone")
    val phoneDetraction: String? = null,
    @Json(name = "clientDetractionDelivery")
    var addressDetraction: String? = null,
    @Json(name = "clientDetractionEmail")
    val emailDetraction: String? = null,
    @Json(name = "clientUbigeo")
    val clientUbigeo: String? = null,
    @Json(name = "pricingListId")
    val idPricingList: String? = null,
    @Json(name = "shippingType")
    val shippingType: ShippingTypeEnum? = null,
    @Json(name = "paxs")
    val pax: Int? = null,
    @Json(name = "paxMen")
    val paxMen: Int? = null,
    @Json(name = "paxWomen")
    val paxWomen: Int? = null,
    @Json(name = "discounts")
    val discounts: MutableList<DiscountRequest>? = null,
    @Json(name = "diningTables")
    val diningTables: MutableList<DiningTableRequest>? = null,
    @Json(name = "devices")
    val devices: MutableList<DeviceRequest>? = null,
    @Json(name = "isBlocked")
    val isBlocked: Boolean? = null,
    @Json(name = "clientEmail")
    val clientEmail: String? = null,
    @Json(name = "reference")
    val observations: String? = null,
    @Json(name = "clientAddress")
    val clientAddress: String? = null,
) {
    // Sale header and money figures. Each amount is a non-null Double defaulting to 0.0, so an
    // amount that is never set is still written as 0.0. On decode, a missing amount also comes
    // back as 0.0. deliveryCost is the only nullable amount, which lets "no delivery cost" be told
    // apart from a cost of zero. Moshi has no built-in adapter for java.util.Date, so the Moshi
    // instance used here needs one registered for issueDate, orderStartDate and orderEndDate. The
    // taxes list has no default, so Kotlin callers must pass it, even if only as null.
    @JsonClass(generateAdapter = true)
    data class DataRequest(
        @Json(name = "id")
        val idChannel: String? = null,
        @Json(name = "establishmentId")
        val idEstablishment: String? = null,
        @Json(name = "establishmentName")
        val establishmentName: String? = null,
        @Json(name = "warehouseId")
        val idWarehouse: String? = null,
        @Json(name = "warehouseName")
        val warehouseName: String? = null,
        @Json(name = "currency")
        var currency: CurrencyEnum? = null,
        @Json(name = "typeInvoice")
        var typeInvoice: TypeInvoiceEnum? = null,
        @Json(name = "shippingType")
        var shippingType: ShippingTypeEnum? = null,
        @Json(name = "note")
        var note: String? = null,
        @Json(name = "subTotal")
        var subTotal: Double = 0.0,
        @Json(name = "discount")
        var discount: Double = 0.0,
        @Json(name = "total")
        var total: Double = 0.0,
        @Json(name = "tip")
        var tip: Double = 0.0,
        @Json(name = "taxedOperation")
        var taxedOperation: Double = 0.0,
        @Json(name = "inactiveOperations")
        var inactiveOperations: Double = 0.0,
        @Json(name = "exoneratedOperation")
        var exoneratedOperation: Double = 0.0,
        @Json(name = "freeOperations")
        var freeOperations: Double = 0.0,
        @Json(name = "mainTax")
        var mainTax: Double = 0.0,
        @Json(name = "round")
        var round: Double = 0.0,
        @Json(name = "globalDiscount")
        var globalDiscount: Double = 0.0,
        @Json(name = "globalDiscountPercent")
        var globalDiscountPercent: Double = 0.0,
        @Json(name = "globalDiscountConsumptionSurcharge")
        var globalDiscountConsumptionSurcharge: Double = 0.0,
        @Json(name = "issueDate")
        val issueDate: Date? = null,
        @Json(name = "orderStartDate")
        val orderStartDate: Date? = null,
        @Json(name = "orderEndDate")
        val orderEndDate: Date? = null,
        @Json(name = "exchangeRateSale")
        var exchangeRateSale: Double = 0.0,
        @Json(name = "exchangeRatePurchase")
        var exchangeRatePurchase: Double = 0.0,
        @Json(name = "consumptionSurcharge")
        val consumptionSurcharge: ConsumptionSurchargeRequest? = null,
        @Json(name = "wayToPay")
        val wayToPay: WayToPayEnum? = null,
        @Json(name = "creditType")
        val creditType: CreditTypeEnum? = null,
        @Json(name = "creditDays")
        val creditDays: Int = 0,
        @Json(name = "installments")
        val installments: Int = 0,
        @Json(name = "applyExternalBilling")
        val applyExternalBilling: Boolean = false,
        @Json(name = "deliveryCost")
        val deliveryCost: Double? = null,
        @Json(name = "pax")
        val pax: Int = 0,
        @Json(name = "paxMen")
        val paxMen: Int = 0,
        @Json(name = "paxWomen")
        val paxWomen: Int = 0,
        @Json(name = "paxChild")
        val paxChild: Int = 0,
        @Json(name = "paxOther")
        val paxOther: Int = 0,
        @Json(name = "idSource")
        val idSource: String? = null,
        @Json(name = "checkoutFrom")
        val checkoutFrom: CheckoutFromEnum? = null,
        @Json(name = "location")
        val location: LocationRequest? = null,
        @Json(name = "taxs")
        var taxes: List<TaxRequest>?
    ) {

        // One tax line of the sale. Every property is non-null with no default, so a Kotlin caller
        // must supply all nine. When decoding, the generated adapter throws a JsonDataException if
        // any key is absent or null. Either isMain or isPercent can be true here, and this class
        // does not check the two flags against each other or against the other fields.
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId")
            val id: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "isMain")
            val isMain : Boolean,
            @Json(name = "isPercent")
            val isPercent : Boolean,
            @Json(name = "value")
            val value : Double,
            @Json(name = "price")
            val price : Double,
            @Json(name = "discount")
            val discount : Double,
            @Json(name = "taxType")
            val taxCodeType : TaxCodeTypeEnum,
            @Json(name = "internationalCode")
            val taxInternationalCode : TaxInternationalCodeEnum
        )
    }

    // One discount applied to the checkout, keyed on the wire by "checkoutDiscountId", with the
    // catalog discount's id kept separately under "discountId". The percent flag is sent as
    // "isPercent" and is carried alongside both value and amount. This class does not compute one
    // figure from the other. discountType, value, percent and amount are required, while name and
    // couponCode may be left null.
    @JsonClass(generateAdapter = true)
    data class DiscountRequest(
        @Json(name = "checkoutDiscountId")
        val id: String,
        @Json(name = "discountId")
        val idDiscount: String? = null,
        @Json(name = "discountType")
        val discountType: DiscountTypeEnum,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "value")
        val value: Double,
        @Json(name = "isPercent")
        val percent: Boolean,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "couponCode")
        val couponCode: String? = null,
    )

    // Identifies a dining table linked to the checkout by id and display name; both are required,
    // so neither can be null.
    @JsonClass(generateAdapter = true)
    data  class DiningTableRequest(
        @Json(name = "diningTableId")
        val id: String,
        @Json(name = "diningTableName")
        val name: String,
    )

    // Identifies a device linked to the checkout by id and display name, with both required. Its
    // fields map to the keys "deviceId" and "deviceName".
    @JsonClass(generateAdapter = true)
    data  class DeviceRequest(
        @Json(name = "deviceId")
        val id: String,
        @Json(name = "deviceName")
        val name: String,
    )
}
