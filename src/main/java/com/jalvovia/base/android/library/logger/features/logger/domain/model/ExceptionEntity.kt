/*
 * Holds one captured exception record, with the device, channel, app, company and establishment it
 * came from and the app version; defaults supply a new id, the creation time and an unsynced flag.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId

import java.util.Calendar
import java.util.Date

data class ExceptionEntity(
    val id: String = ObjectId().toHexString(),
    val issueDate: Date = Calendar.getInstance().time,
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
    val exStackTrace: String?,
    val exMessage: String?,
    val versionCode: String,
    val versionName: String,
    val sync: Boolean = false
)
