/*
 * Maps one row of a three-column link table that ties a product to a type variant and a variant,
 * and holds the SQL that creates or rebuilds that table. Both migration methods read the current
 * table's schema through tableInfo and keep the column names that match the known ones, ignoring
 * case. Inside one transaction they then rename the table, recreate it with a composite primary
 * key, copy the kept columns across and drop the renamed copy. When the schema query returns no
 * rows, they only create the table and return.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import timber.log.Timber

/**
 * Each id defaults to String.empty, so an instance can be built with no arguments.
 */
data class ProductXTypeVariantXVariantDto(
    val idProduct: String = String.empty,

    val idTypeVariant: String = String.empty,

    val idVariant: String = String.empty

) {
    companion object {
        const val TABLE: String = "ProductXTypeVariantXVariant"
        const val PREFIX: String = "PXTVXV"

        const val COLUMN_ID_PRODUCT: String = "idProduct"
        const val COLUMN_ID_TYPE_VARIANT: String = "idTypeVariant"
        const val COLUMN_ID_VARIANT: String = "idVariant"

        /**
         * Stored in uppercase so the check against each schema name, also uppercased, ignores
         * case: "idproduct" and "IDPRODUCT" both match COLUMN_ID_PRODUCT.
         */
        private val COLUMNS: List<String> =
            listOf(
                COLUMN_ID_PRODUCT.uppercase(),
                COLUMN_ID_TYPE_VARIANT.uppercase(),
                COLUMN_ID_VARIANT.uppercase(),
            )

        // Rebuilds the table and copies over the known columns of the existing one.
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var getColumnsOld = StringBuilder()
            val getColumnsNew = StringBuilder()
            db.tableInfo(TABLE).run {
                // No rows means there is nothing to copy, so the cursor is closed first and the
                // table is created inside its own transaction before returning early.
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableFrom1To2(db = db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                    return
                }
                while (moveToNext()) {
                    // The string at index Int.one of each schema row is the name tested against
                    // COLUMNS, and the !! throws if that value is null.
                    getString(Int.one)!!
                        .run {
                            if (COLUMNS.contains(this.uppercase())) {
                                this
                                    .also {
                                        // The same name goes into both builders, so the INSERT
                                        // target list and the SELECT source list line up by
                                        // position, e.g. an old table with idProduct, extra and
                                        // idVariant yields "idProduct,idVariant," in each.
                                        getColumnsOld.append(it).append(",")
                                        getColumnsNew.append(it).append(",")
                                    }
                            }
                        }
                }
                // The cursor is closed before any statement changes the schema it was reading.
                if (!isClosed) close()
                // Removes the trailing comma, turning "idProduct,idVariant," into
                // "idProduct,idVariant".
                getColumnsOld = getColumnsOld.deleteCharAt(getColumnsOld.length - Int.one)
                getColumnsNew.deleteCharAt(getColumnsNew.length - Int.one)

                // The rename, create, copy and drop run as one unit, and the work is committed
                // only because setTransactionSuccessful is called before endTransaction.
                db.beginTransaction()
                db.execSQL(sql = """ALTER TABLE $TABLE RENAME TO ${TABLE}_old""".trimIndent())
                createTableFrom1To2(db = db)
                db.execSQL(
                    sql = """
                INSERT INTO $TABLE ($getColumnsNew)
                SELECT $getColumnsOld
                FROM ${TABLE}_old
            """
                )
                db.execSQL(sql = """DROP TABLE ${TABLE}_old""".trimIndent())
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
            }
        }

        /**
         * The primary key spans all three columns, so each product, type variant and variant
         * triple can appear only once, and IF NOT EXISTS makes the statement a no-op when the
         * table is already there.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                sql = "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                    "`$COLUMN_ID_PRODUCT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_TYPE_VARIANT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_VARIANT` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`$COLUMN_ID_PRODUCT`, `$COLUMN_ID_TYPE_VARIANT`, `$COLUMN_ID_VARIANT`)\n" +
                    ")"
            )
        }

        // Rebuilds the table and copies over the known columns of the existing one.
        fun migrationSync(db: SupportSQLiteDatabase) {
            // Follows the same steps as migrationFrom1To2, but recreates the table through
            // createTableSync and logs "migration sync" instead.
            var getColumnsOld = StringBuilder()
            val getColumnsNew = StringBuilder()
            db.tableInfo(TABLE).run {
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableSync(db = db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                    return
                }
                while (moveToNext()) {
                    getString(Int.one)!!
                        .run {
                            if (COLUMNS.contains(this.uppercase())) {
                                this
                                    .also {
                                        getColumnsOld.append(it).append(",")
                                        getColumnsNew.append(it).append(",")
                                    }
                            }
                        }
                }
                if (!isClosed) close()
                getColumnsOld = getColumnsOld.deleteCharAt(getColumnsOld.length - Int.one)
                getColumnsNew.deleteCharAt(getColumnsNew.length - Int.one)

                db.beginTransaction()
                db.execSQL(sql = """ALTER TABLE $TABLE RENAME TO ${TABLE}_old""".trimIndent())
                createTableSync(db = db)
                db.execSQL(
                    sql = """
                INSERT INTO $TABLE ($getColumnsNew)
                SELECT $getColumnsOld
                FROM ${TABLE}_old
            """
                )
                db.execSQL(sql = """DROP TABLE ${TABLE}_old""".trimIndent())
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
            }
        }

        /**
         * Issues the same CREATE statement as createTableFrom1To2, with the same columns and
         * composite key.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                sql = "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                    "`$COLUMN_ID_PRODUCT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_TYPE_VARIANT` TEXT NOT NULL,\n" +
                    "`$COLUMN_ID_VARIANT` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`$COLUMN_ID_PRODUCT`, `$COLUMN_ID_TYPE_VARIANT`, `$COLUMN_ID_VARIANT`)\n" +
                    ")"
            )
        }
    }
}
