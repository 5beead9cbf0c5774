/*
 * Reusable statement that sets dbDownloaded on one Company row: placeholder 1 takes the new value,
 * and placeholder 2 takes the row's id.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateDbDownloadedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "UPDATE Company SET dbDownloaded = ? WHERE id = ?"
}
