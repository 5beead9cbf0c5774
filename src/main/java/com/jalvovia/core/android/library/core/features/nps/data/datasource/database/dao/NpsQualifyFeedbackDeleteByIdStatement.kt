/*
 * Holds the two-parameter delete SQL; callers bind idNpsQualify at index 1 and the converted
 * feedback option at 2.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class NpsQualifyFeedbackDeleteByIdStatement(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
  public override fun createQuery(): String =
      "DELETE FROM NpsQualifyFeedback WHERE idNpsQualify = ? AND idNpsFeedbackOption = ?"
}
