/*
 * Describes one pin pad event as an immutable record, covering the device and channel, the company
 * and establishment, the event and its status, the vouchers and the app version. The defaults for
 * id, issueDate and sync are evaluated on each construction when they are omitted, so each
 * instance gets a new ObjectId hex string and the current time, and sync starts false.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.PinPadEventEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import java.util.Calendar
import java.util.Date

/**
 * Every field without a default must be passed by the caller, including the nullable ones. They
 * may be passed as null, but only versionCode and versionName reject null.
 */
data class PinpadEventEntity(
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
    val screen: String?,
    val event: PinPadEventEnum?,
    val overallStatus: Int?,
    val statusCode: String?,
    val statusMessage: String?,
    val voucherCompany: String?,
    val voucherCustomer: String?,
    val versionCode: String,
    val versionName: String,
    val sync: Boolean = false
)
