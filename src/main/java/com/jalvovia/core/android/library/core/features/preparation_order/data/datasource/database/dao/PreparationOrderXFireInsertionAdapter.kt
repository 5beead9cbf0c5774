/*
 * Supplies the SQL and the per-entity binding that the DAO's add uses to write
 * PreparationOrderXFireDto rows. It reads both converters from the DAO instance passed in.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto

// Binds a PreparationOrderXFireDto to the insert-or-replace statement, using the DAO's type converters.
internal class PreparationOrderXFireInsertionAdapter(
  database: RoomDatabase,
  private val impl: PreparationOrderXFireDao_Impl,
) : EntityInsertionAdapter<PreparationOrderXFireDto>(database) {
  /**
   * INSERT OR REPLACE means a row that conflicts on a primary or unique key replaces the stored
   * one instead of failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `PreparationOrderXFire` (`id`,`idPreparationOrder`,`sequence`,`idState`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)"

  /**
   * Indices 1 to 6 follow the column list in createQuery, so changing either side means changing
   * the other.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXFireDto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.idPreparationOrder)
    // The Int sequence is widened to Long, which SQLite integers store unchanged.
    statement.bindLong(3, entity.sequence.toLong())
    val _tmp: String? =
        impl.__enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
    // A null converter result is stored as NULL, which the DAO's reads later reject with an error.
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
  }
}
