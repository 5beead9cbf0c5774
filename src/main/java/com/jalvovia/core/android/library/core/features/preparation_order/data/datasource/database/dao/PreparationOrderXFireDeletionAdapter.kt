/*
 * Only the id of each entity is bound, so the other fields may differ from the stored row.
 * handleMultiple runs the statement once per entity.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto

// Deletes a PreparationOrderXFireDto row by its primary key.
internal class PreparationOrderXFireDeletionAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<PreparationOrderXFireDto>(database) {
  protected override fun createQuery(): String = "DELETE FROM `PreparationOrderXFire` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXFireDto) {
    // The id is a String here and is bound as text, the same way the update adapter binds it.
    statement.bindString(1, entity.id)
  }
}
