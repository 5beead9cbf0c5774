/*
 * Defines the Room table that stores one row per pinpad event, holding when it was issued, the
 * device, channel, app, company and establishment, the screen and event, its status outcome, both
 * vouchers, the app version and a sync flag. The table and column names live as constants in the
 * companion object, so the annotations and any query text share one spelling. The string id is the
 * primary key, so two events cannot share an id.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.PinPadEventEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date

/**
 * Only id, issueDate, versionCode, versionName and sync are non-null, so a row can be saved with
 * just those five filled in.
 */
@Entity(tableName = PinpadEventDto.TABLE)
data class PinpadEventDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ISSUE_DATE)
    val issueDate: Date,
    @ColumnInfo(name = COLUMN_ID_DEVICE)
    val idDevice: String?,
    @ColumnInfo(name = COLUMN_DEVICE_NAME)
    val deviceName: String?,
    @ColumnInfo(name = COLUMN_ID_CHANNEL)
    val channel: ChannelEnum?,
    @ColumnInfo(name = COLUMN_ID_APP)
    val app: AppEnum?,
    @ColumnInfo(name = COLUMN_ID_COMPANY)
    val idCompany: String?,
    @ColumnInfo(name = COLUMN_COMPANY_BUSINESS_NAME)
    val companyBusinessName: String?,
    @ColumnInfo(name = COLUMN_COMPANY_TYPE_DOCUMENT_IDENTITY)
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum?,
    @ColumnInfo(name = COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER)
    val companyDocumentIdentityNumber: String?,
    @ColumnInfo(name = COLUMN_ID_ESTABLISHMENT)
    val idEstablishment: String?,
    @ColumnInfo(name = COLUMN_ESTABLISHMENT_NAME)
    val establishmentName: String?,
    @ColumnInfo(name = COLUMN_SCREEN)
    val screen: String?,
    @ColumnInfo(name = COLUMN_EVENT)
    val event: PinPadEventEnum?,
    @ColumnInfo(name = COLUMN_OVERALL_STATUS)
    val overallStatus: Int?,
    @ColumnInfo(name = COLUMN_STATUS_CODE)
    val statusCode: String?,
    @ColumnInfo(name = COLUMN_STATUS_MESSAGE)
    val statusMessage: String?,
    @ColumnInfo(name = COLUMN_VOUCHER_COMPANY)
    val voucherCompany: String?,
    @ColumnInfo(name = COLUMN_VOUCHER_CUSTOMER)
    val voucherCustomer: String?,
    @ColumnInfo(name = COLUMN_VERSION_CODE)
    val versionCode: String,
    @ColumnInfo(name = COLUMN_VERSION_NAME)
    val versionName: String,
    @ColumnInfo(name = COLUMN_SYNC)
    val sync: Boolean
) {
    // Renaming any of these strings changes the stored schema, which Room then treats as a
    // different table or column.
    companion object {
        const val TABLE = "PinpadEvent"
        const val COLUMN_ID = "id"
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_DEVICE_NAME = "deviceName"
        /**
         * These columns carry an id prefix while the properties are named channel and app, so
         * queries must use the column names.
         */
        const val COLUMN_ID_CHANNEL = "idChannel"
        const val COLUMN_ID_APP = "idApp"
        const val COLUMN_ID_COMPANY = "idCompany"
        const val COLUMN_COMPANY_BUSINESS_NAME = "companyBusinessName"
        const val COLUMN_COMPANY_TYPE_DOCUMENT_IDENTITY = "companyTypeDocumentIdentity"
        const val COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER = "companyDocumentIdentityNumber"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
        const val COLUMN_SCREEN = "screen"
        const val COLUMN_EVENT = "event"
        const val COLUMN_OVERALL_STATUS = "overallStatus"
        const val COLUMN_STATUS_CODE = "statusCode"
        const val COLUMN_STATUS_MESSAGE = "statusMessage"
        const val COLUMN_VOUCHER_COMPANY = "voucherCompany"
        const val COLUMN_VOUCHER_CUSTOMER = "voucherCustomer"
        const val COLUMN_VERSION_CODE = "versionCode"
        const val COLUMN_VERSION_NAME = "versionName"
        /**
         * Same name as SyncDto.COLUMN_SYNC, so both classes address this column.
         */
        const val COLUMN_SYNC = "sync"
    }
}
