/*
 * Describes one row of the NpsFeedbackOption table, a feedback option and its position for a
 * shipping type, and migrates that table from schema version 1 to 2. The migration reads the
 * existing columns through tableInfo and keeps the names it still recognizes. Inside one
 * transaction it then renames the old table, creates the new one, copies rows across and drops the
 * old copy. If the table does not exist yet, it only creates it.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.isLteZero
import timber.log.Timber

data class NpsFeedbackOptionDto(
    val shippingType: ShippingTypeEnum,
    val npsFeedbackOption: NpsFeedbackOptionEnum,
    val position: Int,
) {
    companion object {
        const val TABLE = "NpsFeedbackOption"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"
        const val COLUMN_ID_NPS_FEEDBACK_OPTION = "idNpsFeedbackOption"
        const val COLUMN_POSITION = "position"

        /**
         * Names are stored upper-cased so the check against reported column names ignores case,
         * e.g. "position" matches "POSITION".
         */
        private val COLUMNS = listOf(
            COLUMN_ID_SHIPPING_TYPE.uppercase(),
            COLUMN_ID_NPS_FEEDBACK_OPTION.uppercase(),
            COLUMN_POSITION.uppercase(),
        )

        // Recreates the table, copying over only the columns that still exist in the new schema
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // An empty table-info result means the table does not exist yet, so there is nothing
            // to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            while (cursor.moveToNext()) {
                // Column index one of the table-info cursor holds the column name, which is
                // appended in its stored case.
                val columnName = cursor.getString(Int.getOne())
                if (COLUMNS.contains(columnName.uppercase())) {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(columnName).append(",")
                }
            }
            if (!cursor.isClosed) cursor.close()

            // Strips the trailing comma, e.g. "idShippingType,position," becomes
            // "idShippingType,position".
            columnsOld.deleteCharAt(columnsOld.length - Int.getOne())
            columnsNew.deleteCharAt(columnsNew.length - Int.getOne())

            db.beginTransaction()
            // Renaming first frees the name; otherwise CREATE TABLE IF NOT EXISTS would leave the
            // old table in place.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            db.execSQL("""
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """)
            db.execSQL("DROP TABLE ${TABLE}_old")

            // Without this call, endTransaction rolls back every step above.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * The composite primary key allows at most one row per shipping type and feedback option
         * pair.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_SHIPPING_TYPE` INTEGER NOT NULL,
                `$COLUMN_ID_NPS_FEEDBACK_OPTION` TEXT NOT NULL,
                `$COLUMN_POSITION` INTEGER NOT NULL,
                PRIMARY KEY (`$COLUMN_ID_SHIPPING_TYPE`, `$COLUMN_ID_NPS_FEEDBACK_OPTION`))
            """.trimIndent()
            )
        }
    }
}
