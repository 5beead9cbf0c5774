/*
 * Describes, for Moshi's generated adapters, the JSON shape of a checkout: an invoice id, invoice
 * type, discount and total, plus nested types for a product with its taxes, a consumption
 * surcharge, an electronic invoice and a customer. The nested types are only declared inside the
 * checkout class and are not fields of it, so each is decoded with its own adapter. Each @Json
 * name gives the JSON key when it differs from the Kotlin property.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Checkout response with nested response types for checkout products, taxes,
// consumption surcharges, electronic invoices and customers.
@JsonClass(generateAdapter = true)
internal data class CheckoutGetResponse(
    private val id: String,
    private val typeInvoice: TypeInvoiceEnum,
    private val discount: Double,
    private val total: Double
) {
    /**
     * Holds a product's name, price and discount; its TaxResponse lists the taxes on such a
     * product.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutXProductResponse(
        private val name: String,
        private val price: Double,
        private val discount: Double
    ) {
        /**
         * The isPercent flag tells whether value is a percentage rather than a fixed amount.
         */
        @JsonClass(generateAdapter = true)
        data class TaxResponse(
            @Json(name = "id") val id: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "name") val name: String,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double
        )
    }

    /**
     * The JSON keys valuePrice and valueDiscount are read into price and discount.
     */
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeResponse (
        @Json(name = "valuePrice") val price: Double,
        @Json(name = "valueDiscount") val discount: Double,
        @Json(name = "percent") val percent: Double
    )

    /**
     * Only hasCreditNote is nullable, so a missing or null value there decodes to null, while a
     * missing non-null field makes Moshi throw.
     */
    @JsonClass(generateAdapter = true)
    data class CpeResponse (
        @Json(name = "id") val id: String,
        @Json(name = "serial") val serial: String,
        @Json(name = "sequence") val sequence: String,
        @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum,
        @Json(name = "billingStatus") val cpeStatus: CpeStatusEnum,
        @Json(name = "hasCreditNote") val hasCreditNote: Boolean?,
        @Json(name = "total") val total: Double,
    )

    /**
     * Only clientId must be present; every identity, name and contact field may be missing or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerResponse (
        @Json(name = "clientId") val id: String,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentNumber") val documentIdentityNumber: String?,
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "commercialName") val commercialName: String?,
        @Json(name = "firstname") val firstName: String?,
        @Json(name = "lastname") val lastName: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "cellphone") val phoneNumber: String?,
    )
}
