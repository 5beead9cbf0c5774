/*
 * Carries one exception log record as the JSON body sent to the log service. Only id, issueDate
 * and versionName are non-null; every other field, including the channel, app and document-type
 * enums, may be null, so a record needs little more than an identifier, a timestamp and the app
 * version.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ExceptionRequest(
    @Json(name = "id")
    val id: String,

    @Json(name = "issueDate")
    val issueDate: Date,

    @Json(name = "idDevice")
    val idDevice: String?,

    @Json(name = "deviceName")
    val deviceName: String?,

    @Json(name = "idChannel")
    val channel: ChannelEnum?,

    @Json(name = "idApp")
    val app: AppEnum?,

    @Json(name = "idCompany")
    val idCompany: String?,

    @Json(name = "companyBusinessName")
    val companyBusinessName: String?,

    @Json(name = "companyTypeDocumentIdentity")
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum?,

    @Json(name = "companyDocumentIdentityNumber")
    val companyDocumentIdentityNumber: String?,

    @Json(name = "idEstablishment")
    val idEstablishment: String?,

    @Json(name = "establishmentName")
    val establishmentName: String?,

    @Json(name = "exStackTrace")
    val exStackTrace: String?,

    @Json(name = "exMessage")
    val exMessage: String?,

    @Json(name = "versionCode")
    val versionCode: String?,

    @Json(name = "versionName")
    val versionName: String
)
