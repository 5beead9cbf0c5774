/*
 * Holds one supplier as read from a JSON response: only id and type are non-null, and every other
 * field may be absent or null. Several keys differ from the property names
 * (documentIdentification, firstname, lastname, entityId), so the @Json names are what must match
 * the server.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the SupplierResponseJsonAdapter class for this type rather
 * than reflection.
 */
@JsonClass(generateAdapter = true)
data class SupplierResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: EntityTypeEnum,
    @Json(name = "documentIdentification")
    val documentIdentity: DocumentIdentityResponse?,
    @Json(name = "firstname")
    val firstName: String?,
    @Json(name = "lastname")
    val lastName: String?,
    @Json(name = "businessName")
    val businessName: String?,
    @Json(name = "commercialName")
    val commercialName: String?,
    @Json(name = "phone")
    val phone: PhoneResponse?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "entityId")
    val idEntity: String?
)
