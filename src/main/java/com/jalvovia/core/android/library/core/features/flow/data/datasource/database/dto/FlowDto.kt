/*
 * FlowDto holds one row of the Flow table as a Kotlin value, and its companion carries the table
 * and column names plus a migration of that table from schema version 1 to 2. The migration reads
 * the existing column layout through tableInfo. If it gets no layout rows, it just creates the
 * table. Otherwise it renames the old table, recreates it with the version 2 definition, copies
 * the known columns across and drops the old copy. Both paths make their schema changes inside a
 * transaction and share createTableFrom1To2 as the single table definition.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * Each property matches one column below; the Boolean flags are stored as INTEGER columns and the
 * nullable Strings as TEXT columns that default to NULL.
 */
data class FlowDto(
    val id: Int,
    val mustPay: Boolean,
    val mustSign: Boolean,
    val termsAndConditions: String,
    val resultsTitle: String,
    val scanText: String,
    val authorizationHeader: String?,
    val baseUrl: String,
    val recordFieldOneName: String?,
    val recordFieldOneIsAmount: Boolean,
    val recordFieldOneIsActive: Boolean,
    val recordFieldTwoName: String?,
    val recordFieldTwoIsAmount: Boolean,
    val recordFieldTwoIsActive: Boolean,
    val recordFieldThreeName: String?,
    val recordFieldThreeIsAmount: Boolean,
    val recordFieldThreeIsActive: Boolean,
    val flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum
) {
    companion object {
        const val TABLE = "Flow"
        const val COLUMN_ID = "id"
        const val COLUMN_MUST_PAY = "mustPay"
        const val COLUMN_MUST_SIGN = "mustSign"
        const val COLUMN_TERMS_AND_CONDITIONS = "termsAndConditions"
        const val COLUMN_RESULTS_TITLE = "resultsTitle"
        const val COLUMN_SCAN_TEXT = "scanText"
        const val COLUMN_AUTHORIZATION_HEADER = "authorizationHeader"
        const val COLUMN_BASE_URL = "baseUrl"
        const val COLUMN_RECORD_FIELD_ONE_NAME = "recordFieldOneName"
        const val COLUMN_RECORD_FIELD_ONE_IS_AMOUNT = "recordFieldOneIsAmount"
        const val COLUMN_RECORD_FIELD_ONE_IS_ACTIVE = "recordFieldOneIsActive"
        const val COLUMN_RECORD_FIELD_TWO_NAME = "recordFieldTwoName"
        const val COLUMN_RECORD_FIELD_TWO_IS_AMOUNT = "recordFieldTwoIsAmount"
        const val COLUMN_RECORD_FIELD_TWO_IS_ACTIVE = "recordFieldTwoIsActive"
        const val COLUMN_RECORD_FIELD_THREE_NAME = "recordFieldThreeName"
        const val COLUMN_RECORD_FIELD_THREE_IS_AMOUNT = "recordFieldThreeIsAmount"
        const val COLUMN_RECORD_FIELD_THREE_IS_ACTIVE = "recordFieldThreeIsActive"
        const val COLUMN_ID_FLOW_PROCESSED_RECORDS_VERSION = "idFlowProcessedRecordsVersion"

        /**
         * Names are uppercased so the membership check in migrationFrom1To2 ignores differences in
         * letter case between these constants and the names the table reports.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_MUST_PAY.uppercase(),
            COLUMN_MUST_SIGN.uppercase(),
            COLUMN_TERMS_AND_CONDITIONS.uppercase(),
            COLUMN_RESULTS_TITLE.uppercase(),
            COLUMN_SCAN_TEXT.uppercase(),
            COLUMN_AUTHORIZATION_HEADER.uppercase(),
            COLUMN_BASE_URL.uppercase(),
            COLUMN_RECORD_FIELD_ONE_NAME.uppercase(),
            COLUMN_RECORD_FIELD_ONE_IS_AMOUNT.uppercase(),
            COLUMN_RECORD_FIELD_ONE_IS_ACTIVE.uppercase(),
            COLUMN_RECORD_FIELD_TWO_NAME.uppercase(),
            COLUMN_RECORD_FIELD_TWO_IS_AMOUNT.uppercase(),
            COLUMN_RECORD_FIELD_TWO_IS_ACTIVE.uppercase(),
            COLUMN_RECORD_FIELD_THREE_NAME.uppercase(),
            COLUMN_RECORD_FIELD_THREE_IS_AMOUNT.uppercase(),
            COLUMN_RECORD_FIELD_THREE_IS_ACTIVE.uppercase(),
            COLUMN_ID_FLOW_PROCESSED_RECORDS_VERSION.uppercase()
        )

        /**
         * Rebuilds the table instead of altering it in place, so the version 2 defaults and
         * constraints apply to every column, including ones the old table lacked.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columnsList = StringBuilder()
            var newColumnsList = StringBuilder()

            val table = db.tableInfo(TABLE)

            // No layout rows means there is no old data to keep, so the table is created empty and
            // the copy steps are skipped.
            if (table.count.isLteZero()) {
                // The cursor is closed before the schema changes start, and again at the later
                // close on the copy path.
                if (!table.isClosed) table.close()

                db.beginTransaction()

                db.createTableFrom1To2()

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")

                return
            }

            // Each cursor row describes one column of the current table. Only names found in
            // COLUMNS are kept, so old columns unknown to version 2 are left out of the copy.
            while (table.moveToNext()) {
                // Column names are at index 1
                val name = table.getString(Int.one)

                // The same name goes into both lists because the columns keep their names in the
                // new table.
                if (COLUMNS.contains(name!!.uppercase())) {
                    columnsList.append(name).append(",")
                    newColumnsList.append(name).append(",")
                }
            }

            if (!table.isClosed) table.close()

            // Drops the trailing comma left by the loop, turning "id,mustPay," into "id,mustPay".
            columnsList.deleteCharAt(columnsList.length - Int.one)
            newColumnsList.deleteCharAt(newColumnsList.length - Int.one)

            db.beginTransaction()

            // Moving the old table aside frees the name for the new definition while its rows stay
            // readable for the copy.
            db.execSQL(
                """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
            )

            // The IF NOT EXISTS clause does not skip creation here, because the old table was
            // renamed just before.
            db.createTableFrom1To2()

            // Columns missing from the old table take their defaults; for example,
            // idFlowProcessedRecordsVersion receives the V1 id.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnsList)
                SELECT $columnsList
                FROM ${TABLE}_old
            """
            )

            db.execSQL(
                """
                DROP TABLE ${TABLE}_old
            """.trimIndent()
            )

            // Without this mark, endTransaction rolls back the rename, the copy and the drop.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Flags default to 0, required text defaults to an empty string, and the records-version
         * column defaults to the id of FlowProcessedRecordsVersionEnum.V1, so copied rows need no
         * explicit values for the new columns.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() {
            this.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                `$COLUMN_MUST_PAY` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_MUST_SIGN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_TERMS_AND_CONDITIONS` TEXT NOT NULL DEFAULT '',
                `$COLUMN_RESULTS_TITLE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_SCAN_TEXT` TEXT NOT NULL DEFAULT '',
                `$COLUMN_AUTHORIZATION_HEADER` TEXT DEFAULT NULL,
                `$COLUMN_BASE_URL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_RECORD_FIELD_ONE_NAME` TEXT DEFAULT NULL,
                `$COLUMN_RECORD_FIELD_ONE_IS_AMOUNT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECORD_FIELD_ONE_IS_ACTIVE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECORD_FIELD_TWO_NAME` TEXT DEFAULT NULL,
                `$COLUMN_RECORD_FIELD_TWO_IS_AMOUNT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECORD_FIELD_TWO_IS_ACTIVE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECORD_FIELD_THREE_NAME` TEXT DEFAULT NULL,
                `$COLUMN_RECORD_FIELD_THREE_IS_AMOUNT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_RECORD_FIELD_THREE_IS_ACTIVE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_FLOW_PROCESSED_RECORDS_VERSION` TEXT NOT NULL DEFAULT '${FlowProcessedRecordsVersionEnum.V1.id}'
                )
            """.trimIndent()
            )
        }
    }
}
