/*
 * Holds one course step of a preparation order and rebuilds its SQLite table in the version 2
 * layout. migrationFrom1To2 reads the existing columns. It then either creates the table when none
 * are reported, or moves the table aside to a _old copy, recreates it through createTableFrom1To2,
 * copies the columns also named in COLUMNS and drops the copy. All of these steps run inside one
 * transaction.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Date
import java.util.Locale

import timber.log.Timber

data class PreparationOrderXCourseDto(
    val id: String,

    val idPreparationOrder: String,

    val idPreparationOrderXFire: String?,

    val sequence: Int,

    val statePreparationOrder: StatePreparationOrderEnum,

    val createdAt: Date,

    val updatedAt: Date,
) {
    companion object {
        const val TABLE = "PreparationOrderXCourse"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"
        const val COLUMN_ID_PREPARATION_ORDER_X_FIRE = "idPreparationOrderXFire"
        const val COLUMN_SEQUENCE = "sequence"
        const val COLUMN_ID_STATE = "idState"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"

        /**
         * Upper-cased names used for a case-insensitive match against the stored columns, so this
         * list must stay in step with createTableFrom1To2.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_ID_PREPARATION_ORDER.uppercase(Locale.ROOT),
            COLUMN_ID_PREPARATION_ORDER_X_FIRE.uppercase(Locale.ROOT),
            COLUMN_SEQUENCE.uppercase(Locale.ROOT),
            COLUMN_ID_STATE.uppercase(Locale.ROOT),
            COLUMN_CREATED_AT.uppercase(Locale.ROOT),
            COLUMN_UPDATED_AT.uppercase(Locale.ROOT)
        )

        // Rebuilds the table, copying over the existing columns that are still known
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnFilter = StringBuilder()
            val columns = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            // An empty column list means the table has no rows to keep, so only the new layout is
            // created.
            if (cursor.count.isLteZero) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 PreparationOrderXCourse end")
                return
            }

            // Only columns listed in COLUMNS are kept, in their stored spelling. Old columns id,
            // idState and legacy give "id,idState," in both builders, so the copy pairs each
            // column with itself.
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase(Locale.ROOT))) {
                    columnFilter.append(columnName).append(",")
                    columns.append(columnName).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Removes the trailing comma left by the loop before the names go into SQL.
            columnFilter.deleteCharAt(columnFilter.length - Int.one)
            columns.deleteCharAt(columns.length - Int.one)

            db.beginTransaction()
            // Renaming first frees the table name, so the CREATE TABLE IF NOT EXISTS that follows
            // really builds the new layout.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Columns absent from the old table take their defaults here: sequence becomes Int.one
            // and idPreparationOrderXFire becomes NULL.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $columnFilter
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 PreparationOrderXCourse end")
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // Unlike the queue table, id is a caller-supplied TEXT primary key with no
            // autoincrement, so duplicate ids in the copied rows make the INSERT fail.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_ORDER` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_ORDER_X_FIRE` TEXT DEFAULT NULL,
                `$COLUMN_SEQUENCE` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_ID_STATE` TEXT NOT NULL,
                `$COLUMN_CREATED_AT` INTEGER NOT NULL,
                `$COLUMN_UPDATED_AT` INTEGER NOT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
