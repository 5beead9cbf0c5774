/*
 * Data class holding device, channel, app, company and establishment context alongside an
 * exception, with generated equals, hashCode and copy.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

/**
 * Only versionCode and versionName are non-null; exStackTrace keeps the Throwable object itself,
 * not its text.
 */
data class ExceptionVM(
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
    val exStackTrace: Throwable?,
    val exMessage: String?,
    val versionCode: String,
    val versionName: String,
)
