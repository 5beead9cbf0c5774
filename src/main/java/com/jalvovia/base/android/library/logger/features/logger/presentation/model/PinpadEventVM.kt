/*
 * Declares an immutable value holder that groups device, channel, app, company, establishment,
 * screen, event, status and voucher text details, along with version information, into one record.
 */
package com.jalvovia.base.android.library.logger.features.logger.presentation.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.PinPadEventEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

/**
 * Every property is nullable except versionCode and versionName, so a construction call must
 * always supply those two. Being a data class, it compares by all seventeen values and offers copy
 * for changed variants.
 */
data class PinpadEventVM(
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
    val screen: String?,
    val event: PinPadEventEnum?,
    val overallStatus: Int?,
    val statusCode: String?,
    val statusMessage: String?,
    val voucherCompany: String?,
    val voucherCustomer: String?,
    val versionCode: String,
    val versionName: String
)
