/*
 * Binds seven parameters: the six columns in SET order, then the id again for WHERE, so the key
 * itself never changes. UPDATE OR ABORT stops the statement on a constraint conflict instead of
 * replacing rows.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto

// Rewrites every column of the PreparationOrderXFire row with the same id, using the DAO's type
// converters. A row whose id is not stored is left alone.
internal class PreparationOrderXFireUpdateAdapter(
  database: RoomDatabase,
  private val impl: PreparationOrderXFireDao_Impl,
) : EntityDeletionOrUpdateAdapter<PreparationOrderXFireDto>(database) {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `PreparationOrderXFire` SET `id` = ?,`idPreparationOrder` = ?,`sequence` = ?,`idState` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

  /**
   * The state text and both dates pass through converters that may return null, and each null is
   * bound as NULL at its fixed position. sequence is widened to Long.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXFireDto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.idPreparationOrder)
    statement.bindLong(3, entity.sequence.toLong())
    val _tmp: String? =
        impl.__enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmp)
    }
    val _tmp_1: Long? = impl.__ariTypeConverters.fromDateToLong(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_1)
    }
    val _tmp_2: Long? = impl.__ariTypeConverters.fromDateToLong(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_2)
    }
    statement.bindString(7, entity.id)
  }
}
