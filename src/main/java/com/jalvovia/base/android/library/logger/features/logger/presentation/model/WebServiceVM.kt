/*
 * Holds one web service call as a logger data model, pairing device, company, establishment and
 * app version context with the request and response details and their timing. Identity fields are
 * fixed at construction, while the timing and request/response fields are mutable so they can be
 * set after the object exists.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Calendar
import java.util.Date

/**
 * Each default date is read from Calendar when the object is built, so start and end both start
 * near creation time. Duration stays 0 unless assigned, since nothing here derives it from the
 * dates.
 */
data class WebServiceVM(
    val idDevice: String? = null,
    val deviceName: String? = null,
    val channel: ChannelEnum? = null,
    val app: AppEnum? = null,
    val idCompany: String? = null,
    val companyBusinessName: String? = null,
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    val companyDocumentIdentityNumber: String? = null,
    val idEstablishment: String? = null,
    val establishmentName: String? = null,
    var startDate: Date = Calendar.getInstance().time,
    var endDate: Date = Calendar.getInstance().time,
    var duration: Long = 0,
    var endpoint: String ?= null,
    var method: String ?= null,
    var requestHeader: String ?= null,
    var requestBody: String ?= null,
    var responseCode:Int ?= null,
    var responseHeader: String ?= null,
    var responseBody: String ?= null,
    val versionCode: String = String.empty,
    val versionName: String = String.empty
)
