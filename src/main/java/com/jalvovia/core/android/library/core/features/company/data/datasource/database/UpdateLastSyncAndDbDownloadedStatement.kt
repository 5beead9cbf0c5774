/*
 * Reusable statement that writes lastSync and dbDownloaded together on one Company row; callers
 * bind lastSync first, dbDownloaded second and the id third.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateLastSyncAndDbDownloadedStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
  public override fun createQuery(): String =
      "UPDATE Company SET lastSync = ?, dbDownloaded = ? WHERE id = ?"
}
