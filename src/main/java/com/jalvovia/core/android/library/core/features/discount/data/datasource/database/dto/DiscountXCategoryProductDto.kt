/*
 * Links one discount to one product category as a row of the DiscountXCategoryProduct table, and
 * holds the steps that build or rebuild that table. Both public migrations first read the live
 * table's column list. If the cursor has no rows they just create the table; otherwise they rename
 * it aside, create the new shape, copy the columns named in COLUMNS and drop the renamed copy. The
 * cursor is closed before any transaction begins.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

data class DiscountXCategoryProductDto(
    val idDiscount: String = String.empty,
    val idCategoryProduct: String = String.empty,
) {
    companion object {
        const val TABLE = "DiscountXCategoryProduct"

        const val PREFIX = "DXCP"

        const val COLUMN_ID_DISCOUNT = "idDiscount"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"

        /**
         * Kept in upper case so a live column spelled IDDISCOUNT or idDiscount still matches; any
         * other column in the old table is not copied and is lost when the old table is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_DISCOUNT.uppercase(),
            COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
        )

        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            val oldColumnNames = StringBuilder()
            val newColumnNames = StringBuilder()
            val cursor = db.tableInfo(TABLE)

            // No column rows means there is no table to carry data from, so the table is only
            // created and the method returns early.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
                return
            }

            // Keeps each matching name as the old table spells it; for columns idDiscount,
            // idCategoryProduct and note, both builders end as idDiscount,idCategoryProduct, with
            // a trailing comma.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (COLUMNS.contains(name.uppercase())) {
                    oldColumnNames.append(name).append(",")
                    newColumnNames.append(name).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Strips that trailing comma so the list is valid SQL; one text serves as both insert
            // and select list because names are copied unchanged.
            oldColumnNames.deleteCharAt(oldColumnNames.length - Int.one)
            newColumnNames.deleteCharAt(newColumnNames.length - Int.one)

            db.beginTransaction()
            // The rename must come first: CREATE TABLE IF NOT EXISTS would otherwise find the
            // table still present and create nothing.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom2To3(db)
            // The new table makes both columns NOT NULL and the pair its primary key, so copied
            // rows need non-null, distinct pairs for this insert to succeed.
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
         * Same rebuild as migrationFrom2To3, step for step, except that the new table comes from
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
         * Same schema as createTableFrom2To3: two text columns, neither nullable, with the pair as
         * composite primary key so one discount links to a category at most once.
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
