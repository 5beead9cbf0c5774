/*
 * Defines the Room row for one logged exception. It records when the exception happened, on which
 * device, channel and app, and for which company and establishment. It also holds the stack trace
 * and message, the app version, and whether the row has been synced. The companion's column-name
 * constants feed both the @ColumnInfo annotations and the DAO queries, so renaming one changes the
 * stored schema and every query together.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date

@Entity(tableName = ExceptionDto.TABLE)
data class ExceptionDto(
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

  @ColumnInfo(name = COLUMN_EX_STACKTRACE)
  val exStackTrace: String?,

  @ColumnInfo(name = COLUMN_EX_MESSAGE)
  val exMessage: String?,

  @ColumnInfo(name = COLUMN_VERSION_CODE)
  val versionCode: String,

  @ColumnInfo(name = COLUMN_VERSION_NAME)
  val versionName: String,

  @ColumnInfo(name = COLUMN_SYNC)
  val sync: Boolean,
) {
  companion object {

    /**
     * Table name.
     */
    const val TABLE = "Exception"

    /**
     * As the primary key, id is what ExceptionDao.add uses to skip duplicates, and what delete and
     * updateSync use to locate rows.
     */
    const val COLUMN_ID = "id"
    /**
     * Room cannot store java.util.Date by itself, so this column needs a type converter registered
     * on the database.
     */
    const val COLUMN_ISSUE_DATE = "issueDate"
    const val COLUMN_ID_DEVICE = "idDevice"
    const val COLUMN_DEVICE_NAME = "deviceName"
    /**
     * The property is named channel, but the column is idChannel. Hand-written queries must use
     * this constant, not the property name.
     */
    const val COLUMN_ID_CHANNEL = "idChannel"
    const val COLUMN_ID_APP = "idApp"
    const val COLUMN_ID_COMPANY = "idCompany"
    const val COLUMN_COMPANY_BUSINESS_NAME = "companyBusinessName"
    const val COLUMN_COMPANY_TYPE_DOCUMENT_IDENTITY = "companyTypeDocumentIdentity"
    const val COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER = "companyDocumentIdentityNumber"
    const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
    const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
    const val COLUMN_EX_STACKTRACE = "exStackTrace"
    const val COLUMN_EX_MESSAGE = "exMessage"
    const val COLUMN_VERSION_CODE = "versionCode"
    const val COLUMN_VERSION_NAME = "versionName"
    /**
     * Room stores this Boolean as an INTEGER 0 or 1, and the DAOs treat 0 as pending.
     */
    const val COLUMN_SYNC = "sync"
  }
}
