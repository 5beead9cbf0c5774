/*
 * Changes only idState, leaving sequence, createdAt, updatedAt and the other columns as stored; an
 * absent id changes zero rows.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Sets the state of one fire; the state text is bound at 1 and the id at 2.
internal class PreparationOrderXFireUpdateStateByIdStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "UPDATE PreparationOrderXFire SET idState = ? WHERE id = ?"
}
