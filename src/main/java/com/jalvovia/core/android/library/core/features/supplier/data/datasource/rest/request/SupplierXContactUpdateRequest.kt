/*
 * Describes the JSON body for updating a supplier contact, with @Json giving each property its
 * wire key, such as firstName sent as firstname. The names and type must be present, while
 * document identity, phone and email may be null.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierXContactUpdateRequest(
    @Json(name = "firstname")
    val firstName: String,

    @Json(name = "lastname")
    val lastName: String,

    @Json(name = "documentIdentification")
    val documentIdentity: DocumentIdentityRequest?,

    @Json(name = "phone")
    val phone: PhoneRequest?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "type")
    val type: ContactTypeEnum
)
