/*
 * Describes one feedback-option row of a qualification and the SQLite table that holds those rows,
 * with a migration step that creates the table inside a transaction. The column constants feed
 * both the class and the CREATE statement, so renaming one changes the schema.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

data class NpsQualifyFeedbackDto(
    val idNpsQualify: String = String.empty,
    val npsFeedbackOption: NpsFeedbackOptionEnum,
    val selected: Boolean = false,
    val comment: String? = null,
    val sync: Boolean = false
) {

    companion object {
        const val TABLE = "NpsQualifyFeedback"
        const val COLUMN_ID_NPS_QUALIFY = "idNpsQualify"
        const val COLUMN_ID_NPS_FEEDBACK_OPTION =  "idNpsFeedbackOption"
        const val COLUMN_IS_SELECTED = "isSelected"
        const val COLUMN_COMMENT = "comment"
        const val COLUMN_SYNC = "sync"

        /**
         * Runs the creation in a transaction, and the changes commit only because
         * setTransactionSuccessful is called before endTransaction.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom1To2(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 NpsQualifyFeedback end")
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes a rerun harmless, the composite key allows one row per qualify
            // and option pair, and booleans are stored as INTEGER.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_NPS_QUALIFY` TEXT NOT NULL,
                `$COLUMN_ID_NPS_FEEDBACK_OPTION` TEXT NOT NULL,
                `$COLUMN_IS_SELECTED` INTEGER NOT NULL,
                `$COLUMN_COMMENT` TEXT,
                `$COLUMN_SYNC` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY (`$COLUMN_ID_NPS_QUALIFY`, `$COLUMN_ID_NPS_FEEDBACK_OPTION`))
            """.trimIndent())
        }
    }

}
