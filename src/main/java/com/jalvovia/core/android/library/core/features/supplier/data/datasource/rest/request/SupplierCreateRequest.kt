/*
 * Holds the JSON body sent when creating a supplier. Only id and type are non-null; every other
 * field may be null and is typed nullable in Kotlin.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several wire names differ from the property names: firstName is sent as "firstname", lastName as
 * "lastname", documentIdentity as "documentIdentification" and idEntity as "entityId".
 */
@JsonClass(generateAdapter = true)
data class SupplierCreateRequest(
    @Json(name = "id")
    val id: String,

    @Json(name = "type")
    val type: EntityTypeEnum,

    @Json(name = "documentIdentification")
    val documentIdentity: DocumentIdentityRequest?,

    @Json(name = "firstname")
    val firstName: String?,

    @Json(name = "lastname")
    val lastName: String?,

    @Json(name = "businessName")
    val businessName: String?,

    @Json(name = "commercialName")
    val commercialName: String?,

    @Json(name = "phone")
    val phone: PhoneRequest?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "entityId")
    val idEntity: String?
)
