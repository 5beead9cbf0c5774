/*
 * Describes a logged web service call as a JSON request body: its timing (issue, start and end
 * dates plus a Long duration), device, channel, app, company and establishment details, and the
 * HTTP endpoint, method, headers, bodies and response code. Each @Json name fixes the wire key,
 * and the keys idChannel and idApp map to the properties channel and app. Through
 * @JsonClass(generateAdapter = true), Moshi code generation builds an adapter for this class. In
 * that adapter, the non-null properties id, issueDate, startDate, endDate and duration are
 * required when reading. Unlike the PinpadEventRequest adapter above, versionName is nullable
 * here, and no check ties duration to the two dates.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class WebServiceRequest(

    @Json(name = "id")
    val id: String,

    @Json(name = "issueDate")
    val issueDate: Date,

    @Json(name = "startDate")
    val startDate: Date,

    @Json(name = "endDate")
    val endDate: Date,

    @Json(name = "duration")
    val duration: Long,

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

    @Json(name = "endpoint")
    val endpoint: String?,

    @Json(name = "method")
    val method: String?,

    @Json(name = "requestHeader")
    val requestHeader: String?,

    @Json(name = "requestBody")
    val requestBody: String?,

    @Json(name = "responseCode")
    val responseCode: Int?,

    @Json(name = "responseHeader")
    val responseHeader: String?,

    @Json(name = "responseBody")
    val responseBody: String?,

    @Json(name = "versionCode")
    val versionCode: String?,

    @Json(name = "versionName")
    val versionName: String?,
)
