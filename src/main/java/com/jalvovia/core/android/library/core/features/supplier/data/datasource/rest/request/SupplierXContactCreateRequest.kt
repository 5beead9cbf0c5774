/*
 * Describes the JSON body for creating a supplier contact. Moshi maps each property to the key in
 * its @Json name, so firstName goes out as "firstname" and documentIdentity as
 * "documentIdentification". documentIdentity, phone and email may be null, while id, firstName,
 * lastName and type are required.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierXContactCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "documentIdentification") val documentIdentity: DocumentIdentityRequest?,
    @Json(name = "phone") val phone: PhoneRequest?,
    @Json(name = "email") val email: String?,
    @Json(name = "type") val type: ContactTypeEnum,
)
