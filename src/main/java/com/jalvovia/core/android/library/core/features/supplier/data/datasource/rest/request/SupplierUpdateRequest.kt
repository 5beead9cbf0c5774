/*
 * Request body for updating a supplier, serialized by Moshi under the wire names in each @Json
 * annotation, so documentIdentity travels as documentIdentification and idEntity as entityId. Only
 * type is non-null; the person-name and company-name fields are all optional.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks for a class named SupplierUpdateRequestJsonAdapter in
 * this package and builds it with the Moshi instance, so that adapter must track every change to
 * this constructor.
 */
@JsonClass(generateAdapter = true)
data class SupplierUpdateRequest(
    //ENTITY
    @Json(name = "type") val type: EntityTypeEnum,
    //ENTITY
    @Json(name = "documentIdentification") val documentIdentity: DocumentIdentityRequest?,
    //PERSONAL ENTITY
    @Json(name = "firstname") val firstName: String?,
    //PERSONAL ENTITY
    @Json(name = "lastname") val lastName: String?,
    //COMPANY ENTITY
    @Json(name = "businessName") val businessName: String?,
    //COMPANY ENTITY
    @Json(name = "commercialName") val commercialName: String?,
    @Json(name = "phone") val phone: PhoneRequest?,
    @Json(name = "email") val email: String?,
    //UPDATE
    @Json(name = "entityId") val idEntity: String?,
)
