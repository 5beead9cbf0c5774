/*
 * Binds one FlowDto into a parameterized UPDATE OR REPLACE on the Flow table, matching the row by
 * id. Room's EntityDeletionOrUpdateAdapter takes its SQL from createQuery and calls bind for each
 * entity before running the statement. Booleans go in as 1 or 0, nullable strings as SQL NULL, and
 * the processed-records version enum as text produced by the type converter that the supplied
 * FlowDao_Impl holds. The id is bound twice: once as a SET value and once for the WHERE match.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto

class FlowDaoUpdateAdapter(
    database: RoomDatabase,
    private val impl: FlowDao_Impl
) : EntityDeletionOrUpdateAdapter<FlowDto>(database) {
  /**
   * There are nineteen placeholders: the eighteen SET columns in this order, then the id again for
   * WHERE. The indexes in bind must follow this order exactly.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `Flow` SET `id` = ?,`mustPay` = ?,`mustSign` = ?,`termsAndConditions` = ?,`resultsTitle` = ?,`scanText` = ?,`authorizationHeader` = ?,`baseUrl` = ?,`recordFieldOneName` = ?,`recordFieldOneIsAmount` = ?,`recordFieldOneIsActive` = ?,`recordFieldTwoName` = ?,`recordFieldTwoIsAmount` = ?,`recordFieldTwoIsActive` = ?,`recordFieldThreeName` = ?,`recordFieldThreeIsAmount` = ?,`recordFieldThreeIsActive` = ?,`idFlowProcessedRecordsVersion` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, `entity`: FlowDto) {
    statement.bindLong(1, entity.id.toLong())
    // SQLite has no boolean type, so true binds 1 and false binds 0. The same holds for indexes 3,
    // 10, 11, 13, 14, 16 and 17.
    statement.bindLong(2, if (entity.mustPay) 1L else 0L)
    statement.bindLong(3, if (entity.mustSign) 1L else 0L)
    statement.bindString(4, entity.termsAndConditions)
    statement.bindString(5, entity.resultsTitle)
    statement.bindString(6, entity.scanText)
    // The nullable value is read once into a local, so the null check and the bind see the same
    // value. Null binds SQL NULL rather than calling bindString.
    val _tmpAuthorizationHeader: String? = entity.authorizationHeader
    if (_tmpAuthorizationHeader == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpAuthorizationHeader)
    }
    statement.bindString(8, entity.baseUrl)
    val _tmpRecordFieldOneName: String? = entity.recordFieldOneName
    if (_tmpRecordFieldOneName == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpRecordFieldOneName)
    }
    statement.bindLong(10, if (entity.recordFieldOneIsAmount) 1L else 0L)
    statement.bindLong(11, if (entity.recordFieldOneIsActive) 1L else 0L)
    val _tmpRecordFieldTwoName: String? = entity.recordFieldTwoName
    if (_tmpRecordFieldTwoName == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpRecordFieldTwoName)
    }
    statement.bindLong(13, if (entity.recordFieldTwoIsAmount) 1L else 0L)
    statement.bindLong(14, if (entity.recordFieldTwoIsActive) 1L else 0L)
    val _tmpRecordFieldThreeName: String? = entity.recordFieldThreeName
    if (_tmpRecordFieldThreeName == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpRecordFieldThreeName)
    }
    statement.bindLong(16, if (entity.recordFieldThreeIsAmount) 1L else 0L)
    statement.bindLong(17, if (entity.recordFieldThreeIsActive) 1L else 0L)
    // The enum is converted to a String by the converter owned by impl. If the converter returns
    // null, index 18 is bound as NULL.
    val _tmp: String? =
        impl.__enumsTypeConverter.`fromFlowProcessedRecordsVersionEnum`(entity.flowProcessedRecordsVersion)
    if (_tmp == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp)
    }
    // WHERE `id` = ?
    statement.bindLong(19, entity.id.toLong())
  }
}
