/*
 * Takes no arguments, so it can run straight after acquire; an already empty table just reports
 * zero changed rows.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Empties the PreparationOrderXFire table.
internal class PreparationOrderXFireDeleteStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM PreparationOrderXFire"
}
