/*
 * Records one web-service call as a value: its timing, device, company and establishment context,
 * the request and response as text, and the app version. Each instance gets a fresh ObjectId hex
 * string as id and the current time as issueDate unless the caller passes them; sync starts false.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import java.util.Calendar
import java.util.Date

/**
 * Nothing here derives duration from startDate and endDate, so callers must keep the three
 * consistent.
 */
data class WebServiceEntity(
    val id: String = ObjectId().toHexString(),
    val issueDate: Date = Calendar.getInstance().time,
    val startDate: Date,
    val endDate: Date,
    val duration: Long,
    val idDevice: String?,
    val deviceName: String?,
    val channel: ChannelEnum?,
    val app: AppEnum?,
    val idCompany: String?,
    val companyBusinessName: String?,
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum?,
    val companyDocumentIdentityNumber: String?,
    val idEstablishment: String?,
    val establishmentName: String?,
    val endpoint: String?,
    val method: String?,
    val requestHeader: String?,
    val requestBody: String?,
    val responseCode: Int?,
    val responseHeader: String?,
    val responseBody: String?,
    val versionCode: String,
    val versionName: String,
    val sync: Boolean = false,
)
