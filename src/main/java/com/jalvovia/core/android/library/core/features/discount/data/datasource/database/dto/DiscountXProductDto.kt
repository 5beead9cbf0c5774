/*
 * Rebuilds the SQLite table that links discount ids to product ids so it ends up with exactly two
 * TEXT NOT NULL columns under a composite primary key. Each public migration reads the current
 * column list through tableInfo. When that returns no rows it simply creates the table. Otherwise
 * it renames the table aside, recreates it, copies over only the recognised columns and drops the
 * renamed copy, all in one transaction. migrationFrom2To3 and migrationSync differ only in which
 * private builder they call and the text they log, and both builders emit the same CREATE
 * statement.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.empty
import timber.log.Timber

/**
 * One row of the link table; the property names match COLUMN_ID_DISCOUNT and COLUMN_ID_PRODUCT.
 */
data class DiscountXProductDto(
    val idDiscount: String = String.empty,
    val idProduct: String = String.empty,
) {
    companion object {
        const val PREFIX = "DXP"
        const val TABLE = "DiscountXProduct"
        const val COLUMN_ID_DISCOUNT: String = "idDiscount"
        const val COLUMN_ID_PRODUCT: String = "idProduct"

        /**
         * Column names kept when rebuilding, stored uppercased so the check against names read
         * from the database ignores case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_DISCOUNT.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
        )

        /**
         * The caller supplies an open database. The table is rebuilt even when its schema already
         * matches, so running this twice recreates it twice and copies the rows again.
         */
        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            val oldColumnsToKeep = StringBuilder()
            val newColumnsToKeep = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // No rows from tableInfo means there is nothing to carry over, so the table is just
            // created and the method returns before the copy steps.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
                return
            }
            // Column one of each row is taken as a column name. For rows named idDiscount,
            // idProduct and extra, both builders end as "idDiscount,idProduct," and extra is left
            // behind.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                // The name is appended as read, not uppercased, so the SQL uses the database's own
                // spelling.
                if (COLUMNS.contains(name.uppercase())) {
                    oldColumnsToKeep.append(name).append(",")
                    newColumnsToKeep.append(name).append(",")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Remove last comma
            oldColumnsToKeep.deleteCharAt(oldColumnsToKeep.length.minus(Int.one))
            newColumnsToKeep.deleteCharAt(newColumnsToKeep.length.minus(Int.one))

            // Renaming first frees the original name for the new table, and the copy runs before
            // the drop so no row is lost. Both lists hold the same names in the same order, so
            // each selected column lands in its namesake. A duplicate idDiscount and idProduct
            // pair in the old rows breaks the composite primary key and the INSERT fails.
            db.beginTransaction()
            // rename original with old
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // create new table
            createTableFrom2To3(db)
            // restore values from old table
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnsToKeep)
                SELECT $oldColumnsToKeep
                FROM ${TABLE}_old
            """
            )
            // drop old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 2To3 $TABLE end")
        }

        /**
         * Uses IF NOT EXISTS, so calling it when the table is already present leaves that table
         * untouched.
         */
        private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
            val log = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `${COLUMN_ID_DISCOUNT}` TEXT NOT NULL,
                `${COLUMN_ID_PRODUCT}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID_DISCOUNT}`,`${COLUMN_ID_PRODUCT}`)
                )
            """.trimIndent()
            db.execSQL(
                log
            )
        }

        /**
         * Same sequence as migrationFrom2To3, but creates the table through createTableSync and
         * logs under the sync label.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldColumnsToKeep = StringBuilder()
            val newColumnsToKeep = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (COLUMNS.contains(name.uppercase())) {
                    oldColumnsToKeep.append(name).append(",")
                    newColumnsToKeep.append(name).append(",")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Remove last comma
            oldColumnsToKeep.deleteCharAt(oldColumnsToKeep.length.minus(Int.one))
            newColumnsToKeep.deleteCharAt(newColumnsToKeep.length.minus(Int.one))

            db.beginTransaction()
            // rename original with old
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // create new table
            createTableSync(db)
            // restore values from old table
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnsToKeep)
                SELECT $oldColumnsToKeep
                FROM ${TABLE}_old
            """
            )
            // drop old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        private fun createTableSync(db: SupportSQLiteDatabase) {
            val log = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `${COLUMN_ID_DISCOUNT}` TEXT NOT NULL,
                `${COLUMN_ID_PRODUCT}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID_DISCOUNT}`,`${COLUMN_ID_PRODUCT}`)
                )
            """.trimIndent()
            db.execSQL(
                log
            )
        }
    }
}
