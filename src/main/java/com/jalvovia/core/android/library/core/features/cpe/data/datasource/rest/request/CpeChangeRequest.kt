/*
 * Defines the JSON body for the change call, which Moshi writes through generated adapters. Each
 * @Json name sets the key on the wire, so Kotlin names such as customer map to keys such as
 * client. The nested types hold the new document, the credit note and the customer.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpeChangeRequest(
    @Json(name = "establishmentId") val idEstablishment: String,
    @Json(name = "deviceId") val idDevice: String,
    @Json(name = "warehouseId") val idWarehouse: String?,
    @Json(name = "newCpe") val cpe: CpeRequest,
    @Json(name = "creditNote") val creditNote: CreditNoteRequest,
    @Json(name = "client") val customer: CustomerRequest
) {
    @JsonClass(generateAdapter = true)
    data class CpeRequest(
        @Json(name = "serial") val serial: String,
        @Json(name = "sequence") val sequence: String,
        @Json(name = "invoiceTypeId") val typeInvoice: TypeInvoiceEnum
    )

    @JsonClass(generateAdapter = true)
    data class CreditNoteRequest(
        @Json(name = "serial") val serial: String,
        @Json(name = "sequence") val sequence: String,
    )

    /**
     * Unlike the other nested classes, these properties are var, so an instance can be changed
     * after it is built. Null fields such as address are left out of the JSON unless the Moshi
     * instance is set to serialize nulls.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerRequest(
        @Json(name = "clientId") var id: String,
        @Json(name = "documentIdentityType") var typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber") var documentIdentityNumber: String,
        @Json(name = "address") var address: String?,
        @Json(name = "businessName") var businessName: String,
        @Json(name = "email") var email: String?,
        @Json(name = "cellphone") var phone: String?,
    )
}
