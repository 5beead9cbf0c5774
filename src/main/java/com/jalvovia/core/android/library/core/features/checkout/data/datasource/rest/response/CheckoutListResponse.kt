/*
 * Moshi model for one checkout entry read from a REST list response. Generated adapters map each
 * JSON key in @Json to a property, often under another name, such as "amount" to total and
 * "localId" to idEstablishment. The generated adapter throws JsonDataException when a non-null
 * property's key is missing or null. Nullable properties accept absent keys. Reading issueDate
 * needs a Date adapter registered on the Moshi instance.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * "status" fills the required stateSale, while the separate "state" key fills the nullable
 * saleState. Keep these two mappings distinct when editing. "orderNumber" is read as a String into
 * orderSequence. A null or absent "completeClient" leaves customer null.
 */
@JsonClass(generateAdapter = true)
data class CheckoutListResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "channelId")
    val channel: ChannelEnum,

    @Json(name = "orderSerial")
    val orderSerial: String,

    @Json(name = "orderNumber")
    val orderSequence: String,

    @Json(name = "issueDate")
    val issueDate: Date,

    @Json(name = "amount")
    val total: Double,

    @Json(name = "status")
    val stateSale: StateSaleEnum,

    @Json(name = "state")
    val saleState: SaleStateEnum?,

    @Json(name = "paymentState")
    val paymentState: PaymentStateEnum?,

    @Json(name = "currency")
    val currency: CurrencyEnum,

    @Json(name = "localId")
    val idEstablishment: String,

    @Json(name = "localName")
    val establishmentName: String,

    @Json(name = "invoiceType")
    val typeInvoice: TypeInvoiceEnum,

    @Json(name = "applyExternalBilling")
    val applyExternalBilling: Boolean,

    @Json(name = "completeClient")
    val customer: CustomerResponse?,

    @Json(name = "wayToPay")
    val wayToPay: WayToPayEnum?,

    @Json(name = "hasAuthorizationActions")
    val authorizationActions: Boolean?

) {

    /**
     * Only "clientId" is required here. Every other customer field is nullable, so a record with
     * only some identity or contact data still parses.
     */
    @JsonClass(generateAdapter = true)
    data class CustomerResponse(

        @Json(name = "clientId")
        val id: String,

        @Json(name = "documentIdentityType")
        val typeDocumentIdentity: TypeDocumentIdentityEnum?,

        @Json(name = "documentNumber")
        val documentIdentityNumber: String?,

        @Json(name = "businessName")
        val businessName: String?,

        @Json(name = "commercialName")
        val commercialName: String?,

        @Json(name = "firstname")
        val firstName: String?,

        @Json(name = "lastname")
        val lastName: String?,

        @Json(name = "email")
        val email: String?,

        @Json(name = "cellphone")
        val phoneNumber: String?

    )

}
