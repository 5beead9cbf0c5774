/*
 * Describes a customer JSON payload as Moshi data classes with generated adapters. Each @Json
 * names the JSON key a property reads from, so keys like clientId, entityId and billingData land
 * in differently named Kotlin properties. The customer holds a list of nested billing records, so
 * one parse builds the whole tree.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws if a non-nullable property such as clientId, type or billingData is
 * missing or null. Nullable properties simply stay null when absent. An empty billingData array
 * gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class CustomerGetResponse(
    @Json(name = "clientId")val id: String,
    @Json(name = "type")val type: EntityTypeEnum,
    @Json(name = "businessName")val businessName: String?,
    @Json(name = "commercialName")val commercialName: String?,
    @Json(name = "firstname")val firstName: String?,
    @Json(name = "lastname")val lastName: String?,
    @Json(name = "email")val email: String?,
    @Json(name = "phonePrefix")val phonePrefix: String?,
    @Json(name = "phoneNumber")val phoneNumber: String?,
    @Json(name = "gender")val gender: GenderEnum?,
    @Json(name = "documentType")val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "documentNumber")val documentIdentityNumber: String?,
    @Json(name = "entityId")val idEntity: String?,
    @Json(name = "billingData")val billingInformation: List<BillingInformationResponse>
){
    /**
     * Each billing entry must carry non-null id, businessName, documentType and documentNumber, or
     * the adapter fails the whole parse. The other five fields may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class BillingInformationResponse(
        @Json(name = "id")val id: String,
        @Json(name = "businessName")val businessName: String,
        @Json(name = "documentType")val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber")val documentIdentityNumber: String,
        @Json(name = "invoiceType")val typeInvoice: TypeInvoiceEnum?,
        @Json(name = "completeAddress")val address: String?,
        @Json(name = "email")val email: String?,
        @Json(name = "phonePrefix")val phonePrefix: String?,
        @Json(name = "phoneNumber")val phoneNumber: String?,
    )
}
