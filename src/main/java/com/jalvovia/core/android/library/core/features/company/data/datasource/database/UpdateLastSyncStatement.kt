/*
 * Reusable statement that sets lastSync on one Company row: placeholder 1 takes the sync value,
 * and placeholder 2 takes the row's id.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateLastSyncStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "UPDATE Company SET lastSync = ? WHERE id = ?"
}
