/*
 * Callers bind the id before executing and release the statement afterwards so it can be reused;
 * an unknown id changes nothing.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Deletes one PreparationOrderXFire row; the id is bound at 1.
internal class PreparationOrderXFireDeleteByIdStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM PreparationOrderXFire WHERE id = ?"
}
