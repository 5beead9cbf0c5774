/*
 * Supplies the SQL that SharedSQLiteStatement compiles once and hands out again on each acquire,
 * so repeated deletions by id reuse one statement.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Shared statement of ProductDao.deleteById: the id binds at index 1.
internal class DeleteByIdStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM Product WHERE id = ?"
}
