/*
 * Describes one pinpad event as the request body that the REST logger data source sends, with
 * Moshi turning it into JSON. Each property carries an explicit JSON key, so Kotlin names can
 * differ from the wire names; for example, channel is written as idChannel and app as idApp. Only
 * id, issueDate and versionName are non-null. The rest may be null, and by default Moshi leaves
 * null values out of the JSON.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's code generator builds an adapter for this class at build time, so no reflection is
 * needed. Moshi has no built-in Date adapter, so the Moshi instance must register one for
 * issueDate.
 */
@JsonClass(generateAdapter = true)
data class PinpadEventRequest(
    @Json(name = "id") val id: String,
    @Json(name= "issueDate") val issueDate: Date,
    @Json(name = "idDevice") val idDevice: String?,
    @Json(name= "deviceName") val deviceName: String?,
    @Json(name= "idChannel") val channel: ChannelEnum?,
    @Json(name= "idApp") val app: AppEnum?,
    @Json(name= "idCompany") val idCompany: String?,
    @Json(name= "companyBusinessName") val companyBusinessName: String?,
    @Json(name = "companyTypeDocumentIdentity") val companyTypeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "companyDocumentIdentityNumber") val companyDocumentIdentityNumber: String?,
    @Json(name = "idEstablishment") val idEstablishment: String?,
    @Json(name = "establishmentName") val establishmentName: String?,
    @Json(name = "screen") val screen: String?,
    @Json(name = "event") val event: String?,
    @Json(name = "overallStatus") val overallStatus: Int?,
    @Json(name = "statusCode") val statusCode: String?,
    @Json(name = "statusMessage") val statusMessage: String?,
    @Json(name = "voucherCompany") val voucherCompany: String?,
    @Json(name = "voucherCustomer") val voucherCustomer: String?,
    @Json(name = "versionCode") val versionCode: String?,
    @Json(name = "versionName") val versionName: String
)
