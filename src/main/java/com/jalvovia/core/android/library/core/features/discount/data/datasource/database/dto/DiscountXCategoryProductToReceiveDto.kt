/*
 * Holds a discount and product category pair stored in the DiscountXCategoryProductToReceive
 * table, with the migrations that build or rebuild that table. Each migration reads the live
 * column list, creates the table outright when the cursor has no rows, and otherwise renames the
 * table to a _old copy, creates the new one, moves the data of the known columns across and drops
 * the copy. Column reading ends and the cursor is closed before the transaction opens.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

data class DiscountXCategoryProductToReceiveDto(
    val idDiscount: String = String.empty,
    val idCategoryProduct: String = String.empty,
) {
    companion object {
        const val TABLE = "DiscountXCategoryProductToReceive"

        const val PREFIX = "DXCPTR"

        const val COLUMN_ID_DISCOUNT = "idDiscount"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"

        /**
         * Upper-case copies of the column names, compared against upper-cased live names so
         * matching ignores case; live columns not in this list are left behind.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_DISCOUNT.uppercase(),
            COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
        )

        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            val oldColumnNames = StringBuilder()
            val newColumnNames = StringBuilder()
            val cursor = db.tableInfo(TABLE)

            // With no column rows there is nothing to copy, so only the create statement runs
            // inside the transaction before returning.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
                return
            }

            // Appends each matching name twice, once per builder; a table with idCategoryProduct
            // and idDiscount gives idCategoryProduct,idDiscount, in both, keeping the live column
            // order.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (COLUMNS.contains(name.uppercase())) {
                    oldColumnNames.append(name).append(",")
                    newColumnNames.append(name).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Removing the last comma turns idCategoryProduct,idDiscount, into
            // idCategoryProduct,idDiscount, which INSERT and SELECT use position by position.
            oldColumnNames.deleteCharAt(oldColumnNames.length - Int.one)
            newColumnNames.deleteCharAt(newColumnNames.length - Int.one)

            db.beginTransaction()
            // Renaming frees the name, so the following CREATE TABLE IF NOT EXISTS really builds
            // the new table instead of silently keeping the old one.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom2To3(db)
            // Rows with a null in either column, or a repeated pair, break the new NOT NULL and
            // primary key rules and make this insert fail.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnNames)
                SELECT $oldColumnNames
                FROM ${TABLE}_old
            """,
            )
            // Done only after the insert, so the rows have already been copied into the new table.
            db.execSQL("DROP TABLE ${TABLE}_old") // Borra la tabla antigua
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 2To3 $TABLE end")
        }

        private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                    "`$COLUMN_ID_DISCOUNT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`$COLUMN_ID_DISCOUNT`,`$COLUMN_ID_CATEGORY_PRODUCT`)\n" +
                    ")",
            )
        }

        /**
         * Repeats the migrationFrom2To3 sequence exactly, but builds the table through
         * createTableSync.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldColumnNames = StringBuilder()
            val newColumnNames = StringBuilder()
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
                    oldColumnNames.append(name).append(",")
                    newColumnNames.append(name).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            oldColumnNames.deleteCharAt(oldColumnNames.length - Int.one)
            newColumnNames.deleteCharAt(newColumnNames.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumnNames)
                SELECT $oldColumnNames
                FROM ${TABLE}_old
            """,
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Builds the same two non-null text columns as createTableFrom2To3, with both together as
         * the primary key so each pair appears once.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                    "`$COLUMN_ID_DISCOUNT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`$COLUMN_ID_DISCOUNT`,`$COLUMN_ID_CATEGORY_PRODUCT`)\n" +
                    ")",
            )
        }
    }
}
