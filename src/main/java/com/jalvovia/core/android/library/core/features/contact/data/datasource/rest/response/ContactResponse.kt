/*
 * Models one contact as received over REST, with Moshi generating its JSON adapter. The id, first
 * name, last name and type must be present and non-null. Document identity, phone and email may be
 * null or absent.
 */
package com.jalvovia.core.android.library.core.features.contact.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "firstname")
    val firstName: String,

    @Json(name = "lastname")
    val lastName: String,

    @Json(name = "documentIdentification")
    val documentIdentity: DocumentIdentityResponse?,

    @Json(name = "phone")
    val phone: PhoneResponse?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "type")
    val type: ContactTypeEnum
)
