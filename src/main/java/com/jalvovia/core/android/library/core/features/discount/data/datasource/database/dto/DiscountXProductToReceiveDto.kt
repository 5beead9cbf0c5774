/*
 * Keeps the table pairing discounts with products to receive in a fixed shape: idDiscount and
 * idProduct as TEXT NOT NULL, together forming the primary key. A migration first inspects the
 * existing columns via tableInfo. With no rows returned it only creates the table. Otherwise,
 * inside a single transaction, it moves the table to an _old name, creates the fresh one, copies
 * across the columns listed in COLUMNS and drops _old. Both public migrations take this route and
 * differ only in the create helper and log text, and the two helpers build the same statement.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.empty
import timber.log.Timber

/**
 * Row model for the table; its two properties mirror the two column constants.
 */
data class DiscountXProductToReceiveDto(
    val idDiscount: String = String.empty,
    val idProduct: String = String.empty,
) {
    companion object {
        const val PREFIX = "DXPTR"
        const val TABLE = "DiscountXProductToReceive"
        const val COLUMN_ID_DISCOUNT: String = "idDiscount"
        const val COLUMN_ID_PRODUCT: String = "idProduct"

        /**
         * Uppercased so a column stored as IDDISCOUNT or iddiscount still counts as a match.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_DISCOUNT.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
        )

        /**
         * Expects an open database that accepts writes. Rows survive because they are copied out
         * of the renamed table before it is dropped.
         */
        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            val oldColumnsToKeep = StringBuilder()
            val newColumnsToKeep = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // An empty column listing is read as a missing table, so creation alone is enough and
            // nothing is renamed or copied.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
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

            // Everything from the rename to the drop sits between beginTransaction and
            // setTransactionSuccessful, so endTransaction commits the whole rebuild together.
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
         * IF NOT EXISTS makes this a no-op when a table of that name is still present.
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
         * Runs the rebuild with createTableSync. Given rows named idProduct, note and idDiscount,
         * the loop keeps idProduct then idDiscount, and the trailing comma is trimmed to leave
         * "idProduct,idDiscount". That list serves as both the INSERT target and the SELECT
         * source.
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
            // Column one of each row holds the name compared against COLUMNS; columns that do not
            // match are left out of the copy.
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

            // The new table needs the original name, which is why the rename comes before
            // createTableSync.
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

        /**
         * Emits the same statement as createTableFrom2To3.
         */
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
