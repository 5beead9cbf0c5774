/*
 * JSON body that createBillingInformation posts for a customer, with a Moshi adapter generated at
 * compile time. The @Json names set the wire keys, so renaming a Kotlin property does not change
 * the payload. id, businessName, the document fields and the invoice type are required. Address,
 * phone prefix, phone number and email may be null.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreateBillingInformationRequest(

    @Json(name = "id") val id: String,
    @Json(name = "businessName") val businessName: String,
    @Json(name = "documentType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val documentIdentityNumber: String,
    @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum,
    @Json(name = "completeAddress") val address: String?,
    @Json(name = "phonePrefix") val phonePrefix: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "email") val email: String?,
)
