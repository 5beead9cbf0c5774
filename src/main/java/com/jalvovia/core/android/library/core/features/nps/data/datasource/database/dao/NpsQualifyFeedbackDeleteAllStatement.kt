/*
 * Supplies the parameterless delete-all SQL that the DAO's shared statement compiles once and
 * reuses.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class NpsQualifyFeedbackDeleteAllStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM NpsQualifyFeedback"
}
