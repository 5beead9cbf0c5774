/*
 * Supplies SQL with no placeholders, so an acquired statement runs without binding; on an empty
 * table it deletes zero rows.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Shared statement of ProductDao.delete(): removes every product.
internal class DeleteStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM Product"
}
