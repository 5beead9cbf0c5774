/*
 * Holds one reusable UPDATE that sets the isAvailable flag of a single Product row;
 * SharedSQLiteStatement compiles it once and hands it to callers to bind and execute.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Shared statement of ProductDao.updateAvailable: the flag binds at index 1, the id at 2.
internal class UpdateAvailableStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "UPDATE Product SET isAvailable = ? WHERE id = ?"
}
