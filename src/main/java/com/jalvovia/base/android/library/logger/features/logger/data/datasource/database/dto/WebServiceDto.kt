/*
 * Describes one logged web service call as a row of a Room table: when it was issued, started and
 * ended, its duration, the device, channel and app, the company and establishment, the endpoint
 * and method with request and response headers and bodies, the app version, and a sync flag. The
 * companion object keeps the table and column names as constants, and the column annotations use
 * them, so queries written with the constants match the schema.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date

/**
 * The id is the primary key with generation turned off, so the caller must give each row an id
 * that is unique in the table. Room cannot store Date or enum values directly, so the database
 * needs type converters for issueDate, startDate, endDate, channel, app and
 * companyTypeDocumentIdentity.
 */
@Entity(tableName = "WebService")
data class WebServiceDto(
    @ColumnInfo(name = WebServiceDto.COLUMN_ID)
    @PrimaryKey(autoGenerate = false)
    val id: String,
    @ColumnInfo(name = WebServiceDto.COLUMN_ISSUE_DATE)
    val issueDate: Date,
    @ColumnInfo(name = WebServiceDto.COLUMN_START_DATE)
    val startDate: Date,
    @ColumnInfo(name = WebServiceDto.COLUMN_END_DATE)
    val endDate: Date,
    @ColumnInfo(name = WebServiceDto.COLUMN_DURATION)
    val duration: Long,
    @ColumnInfo(name = WebServiceDto.COLUMN_ID_DEVICE)
    val idDevice: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_DEVICE_NAME)
    val deviceName: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ID_CHANNEL)
    val channel: ChannelEnum?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ID_APP)
    val app: AppEnum?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ID_COMPANY)
    val idCompany: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_COMPANY_BUSINESS_NAME)
    val companyBusinessName: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_COMPANY_TYPE_DOCUMENT_IDENTITY)
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum?,
    @ColumnInfo(name = WebServiceDto.COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER)
    val companyDocumentIdentityNumber: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ID_ESTABLISHMENT)
    val idEstablishment: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ESTABLISHMENT_NAME)
    val establishmentName: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_ENDPOINT)
    val endpoint: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_METHOD)
    val method: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_REQUEST_HEADER)
    val requestHeader: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_REQUEST_BODY)
    val requestBody: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_RESPONSE_CODE)
    val responseCode: Int?,
    @ColumnInfo(name = WebServiceDto.COLUMN_RESPONSE_HEADER)
    val responseHeader: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_RESPONSE_BODY)
    val responseBody: String?,
    @ColumnInfo(name = WebServiceDto.COLUMN_VERSION_CODE)
    val versionCode: String,
    @ColumnInfo(name = WebServiceDto.COLUMN_VERSION_NAME)
    val versionName: String,
    @ColumnInfo(name = WebServiceDto.COLUMN_SYNC)
    val sync: Boolean
) {

    //region CONSTANTES - C O M P A N I O N - O B J E C T

    companion object {

        /**
         * Same text as the tableName literal in the Entity annotation above; the two must stay
         * equal for queries built with this constant to reach the table.
         */
        const  val TABLE = "WebService"
        const val COLUMN_ID = "id"
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_START_DATE = "startDate"
        const val COLUMN_END_DATE = "endDate"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_DEVICE_NAME = "deviceName"
        /**
         * The column name differs from the property name channel, so SQL must use this constant,
         * not the property name; the same holds for COLUMN_ID_APP and app.
         */
        const val COLUMN_ID_CHANNEL = "idChannel"
        const val COLUMN_ID_APP = "idApp"
        const val COLUMN_ID_COMPANY = "idCompany"
        const val COLUMN_COMPANY_BUSINESS_NAME = "companyBusinessName"
        const val COLUMN_COMPANY_TYPE_DOCUMENT_IDENTITY = "companyTypeDocumentIdentity"
        const val COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER = "companyDocumentIdentityNumber"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
        const val COLUMN_ENDPOINT = "endpoint"
        const val COLUMN_METHOD = "method"
        const val COLUMN_REQUEST_HEADER = "requestHeader"
        const val COLUMN_REQUEST_BODY = "requestBody"
        const val COLUMN_RESPONSE_CODE = "responseCode"
        const val COLUMN_RESPONSE_HEADER = "responseHeader"
        const val COLUMN_RESPONSE_BODY = "responseBody"
        const val COLUMN_VERSION_CODE = "versionCode"
        const val COLUMN_VERSION_NAME = "versionName"
        /**
         * SQLite has no boolean type, so Room stores this flag as an integer, 0 for false and 1
         * for true, which is what a query filtering on it compares against.
         */
        const val COLUMN_SYNC = "sync"

    }

    //endregion
}
