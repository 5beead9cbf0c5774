/*
 * Binds a DTO to an UPDATE that overwrites all five columns of the row whose key pair equals the
 * entity's own. With OR REPLACE, a uniqueness conflict raised by the update removes the
 * conflicting row instead of failing, and update runs this once per entity.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto

internal class NpsQualifyFeedbackUpdateAdapter(
  database: RoomDatabase,
  private val daoImpl: NpsQualifyFeedbackDao_Impl,
) : EntityDeletionOrUpdateAdapter<NpsQualifyFeedbackDto>(database) {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `NpsQualifyFeedback` SET `idNpsQualify` = ?,`idNpsFeedbackOption` = ?,`isSelected` = ?,`comment` = ?,`sync` = ? WHERE `idNpsQualify` = ? AND `idNpsFeedbackOption` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyFeedbackDto) {
    statement.bindString(1, entity.idNpsQualify)
    val _tmp: String? = daoImpl.__enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmp)
    }
    val _tmp_1: Int = if (entity.selected) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmpComment: String? = entity.comment
    if (_tmpComment == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpComment)
    }
    val _tmp_2: Int = if (entity.sync) 1 else 0
    statement.bindLong(5, _tmp_2.toLong())
    // Parameters 6 and 7 are the WHERE key, bound from the same fields as 1 and 2. So the key
    // columns are rewritten with unchanged values, and an update cannot move a row to a different
    // key.
    statement.bindString(6, entity.idNpsQualify)
    val _tmp_3: String? = daoImpl.__enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
    if (_tmp_3 == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmp_3)
    }
  }
}
