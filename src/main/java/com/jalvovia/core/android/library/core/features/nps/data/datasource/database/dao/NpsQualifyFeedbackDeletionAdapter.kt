/*
 * Binds only the key pair of a DTO to a DELETE, so delete(vararg) removes rows by idNpsQualify and
 * converted feedback option regardless of the other fields.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto

internal class NpsQualifyFeedbackDeletionAdapter(
  database: RoomDatabase,
  private val daoImpl: NpsQualifyFeedbackDao_Impl,
) : EntityDeletionOrUpdateAdapter<NpsQualifyFeedbackDto>(database) {
  protected override fun createQuery(): String =
      "DELETE FROM `NpsQualifyFeedback` WHERE `idNpsQualify` = ? AND `idNpsFeedbackOption` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyFeedbackDto) {
    statement.bindString(1, entity.idNpsQualify)
    // A null converter result binds NULL, which matches no row, so nothing is deleted.
    val _tmp: String? = daoImpl.__enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmp)
    }
  }
}
