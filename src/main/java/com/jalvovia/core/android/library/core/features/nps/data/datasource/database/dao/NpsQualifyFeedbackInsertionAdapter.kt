/*
 * Binds a DTO to the five placeholders of an INSERT OR REPLACE in column order: id, option,
 * isSelected, comment, sync. A row with the same key is removed and the new one written, and add
 * runs this once per entity inside its transaction.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto

internal class NpsQualifyFeedbackInsertionAdapter(
  database: RoomDatabase,
  private val daoImpl: NpsQualifyFeedbackDao_Impl,
) : EntityInsertionAdapter<NpsQualifyFeedbackDto>(database) {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `NpsQualifyFeedback` (`idNpsQualify`,`idNpsFeedbackOption`,`isSelected`,`comment`,`sync`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyFeedbackDto) {
    statement.bindString(1, entity.idNpsQualify)
    val _tmp: String? = daoImpl.__enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmp)
    }
    // selected and sync are stored as 1 or 0; the DAO's readers turn any nonzero value back into
    // true.
    val _tmp_1: Int = if (entity.selected) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmpComment: String? = entity.comment
    // A null comment is stored as SQL NULL, and the readers map it back to null.
    if (_tmpComment == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpComment)
    }
    val _tmp_2: Int = if (entity.sync) 1 else 0
    statement.bindLong(5, _tmp_2.toLong())
  }
}
