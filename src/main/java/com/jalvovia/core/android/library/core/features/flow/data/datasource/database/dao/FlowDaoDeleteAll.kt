/*
 * Holds a reusable Room statement that, when executed, deletes every row of the Flow table.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class FlowDaoDeleteAll(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM Flow"
}
