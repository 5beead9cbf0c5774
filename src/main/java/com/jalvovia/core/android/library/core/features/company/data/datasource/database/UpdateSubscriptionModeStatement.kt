/*
 * Reusable statement that changes only idSubscriptionMode of the Company row matched by id; the
 * mode value binds at 1 and the id at 2.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateSubscriptionModeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String =
      "UPDATE Company SET idSubscriptionMode = ? WHERE id = ?"
}
