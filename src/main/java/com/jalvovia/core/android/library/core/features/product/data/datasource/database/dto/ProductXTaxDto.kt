/*
 * Defines the Room row that links a product id to a tax id with an optional numeric value, keyed
 * by the pair of ids and indexed on idTax, and holds the hand-written SQL that builds or rebuilds
 * its table during schema migrations. The full migrations read the live table's columns and keep
 * those whose names match the known columns. They then rename the table aside, create a fresh one,
 * copy the kept columns across and drop the renamed table, all inside one transaction.
 * migrationFrom6To7 only adds the idTax index. The SQL strings must stay in step with the
 * annotated fields.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import timber.log.Timber

@Entity(
    tableName = ProductXTaxDto.TABLE,
    primaryKeys = [ProductXTaxDto.COLUMN_ID_PRODUCT, ProductXTaxDto.COLUMN_ID_TAX],
    indices = [
        Index(value = [ProductXTaxDto.COLUMN_ID_TAX])
    ]
)
/**
 * Empty-string defaults let an instance be built with no arguments; value is nullable, matching
 * the REAL column created without NOT NULL.
 */
data class ProductXTaxDto(
    @ColumnInfo(index = true, name = COLUMN_ID_PRODUCT)
    @NonNull
    val idProduct: String = String.empty,
    @ColumnInfo(index = true, name = COLUMN_ID_TAX)
    @NonNull
    val idTax: String = String.empty,
    @ColumnInfo(name = COLUMN_VALUE)
    val value: Double? = null
) {
    companion object {
        /**
         * These names feed both the annotations and the raw SQL below, so renaming one changes
         * both the entity and every migration statement.
         */
        const val TABLE = "ProductXTax"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_TAX = "idTax"
        const val COLUMN_VALUE = "value"

        /**
         * Names are stored in upper case so table columns match regardless of case: "IDTAX" and
         * "idtax" both match "idTax". Any table column not listed here is left out of the copy,
         * and its data is lost when the old table is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_TAX.uppercase(),
            COLUMN_VALUE.uppercase(),
        )

        /**
         * Rebuilds the table to the layout with the composite primary key, keeping the data in the
         * known columns. If the table is missing, it only creates it.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val oldTableColumns = StringBuilder()
            val newTableColumns = StringBuilder()

            val columnsCursor = db.tableInfo(TABLE)
            // Table does not exist yet: just create it
            if (columnsCursor.count.isLteZero()) {
                if (!columnsCursor.isClosed) columnsCursor.close()

                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Each cursor row describes one table column, and the column's name is read from
            // position 1; only names found in COLUMNS are added, each followed by a comma.
            while (columnsCursor.moveToNext()) {
                val name = columnsCursor.getString(1)
                if (COLUMNS.contains(name.uppercase())) {
                    oldTableColumns.append(name).append(",")
                    newTableColumns.append(name).append(",")
                }
            }
            if (!columnsCursor.isClosed) columnsCursor.close()
            // Strips the trailing comma, e.g. "idProduct,idTax,value," becomes
            // "idProduct,idTax,value". This needs at least one known column to have matched,
            // because an empty builder has no last character to delete.
            oldTableColumns.deleteCharAt(oldTableColumns.length - 1)
            newTableColumns.deleteCharAt(newTableColumns.length - 1)

            // The rename frees the table name so the create step below builds a new table instead
            // of hitting the existing one. Both column lists hold the same names in the same
            // order, so each copied column lands in its namesake.
            db.beginTransaction()
            // Rename current table to old table
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // Create updated table
            createTableFrom1To2(db)
            // Copy values from old table to updated table
            db.execSQL(
                """
                INSERT INTO $TABLE ($newTableColumns)
                SELECT $oldTableColumns
                FROM ${TABLE}_old
            """
            )
            // Delete old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            // Marking the transaction successful before ending it commits the rename, create, copy
            // and drop together; ending it without this mark rolls them all back.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * IF NOT EXISTS turns this into a no-op if a table with this name already exists.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                ("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (\n"
                        + "`" + COLUMN_ID_PRODUCT + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_ID_TAX + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_VALUE + "` REAL,\n"
                        + "PRIMARY KEY(`" + COLUMN_ID_PRODUCT + "`, `" + COLUMN_ID_TAX + "`)\n"
                        + ")")
            )
        }

        /**
         * Only adds the idTax index to an existing table; the index creation uses IF NOT EXISTS,
         * so running it again changes nothing.
         */
        fun migrationFrom6To7(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom6To7(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 6To7 $TABLE end")
        }

        private fun createTableFrom6To7(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_TAX
                    ON $TABLE($COLUMN_ID_TAX)
                    """
            )
        }

        /**
         * Does the same rebuild as migrationFrom1To2, but the new table is created together with
         * its idTax index.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldTableColumns = StringBuilder()
            val newTableColumns = StringBuilder()

            val columnsCursor = db.tableInfo(TABLE)
            // Table does not exist yet: just create it
            if (columnsCursor.count.isLteZero()) {
                if (!columnsCursor.isClosed) columnsCursor.close()

                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (columnsCursor.moveToNext()) {
                val name = columnsCursor.getString(1)
                if (COLUMNS.contains(name.uppercase())) {
                    oldTableColumns.append(name).append(",")
                    newTableColumns.append(name).append(",")
                }
            }
            if (!columnsCursor.isClosed) columnsCursor.close()
            oldTableColumns.deleteCharAt(oldTableColumns.length - 1)
            newTableColumns.deleteCharAt(newTableColumns.length - 1)

            db.beginTransaction()
            // Rename current table to old table
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // SQLite keeps an index attached to a table when the table is renamed, so the index
            // would still exist under its old name. Without this drop, the IF NOT EXISTS in
            // createTableSync would skip building the index on the new table, and dropping the old
            // table would then remove it entirely.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_TAX}")
            // Create updated table
            createTableSync(db)
            // Copy values from old table to updated table
            db.execSQL(
                """
                INSERT INTO $TABLE ($newTableColumns)
                SELECT $oldTableColumns
                FROM ${TABLE}_old
            """
            )
            // Delete old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Creates the table, then the idTax index; the index statement needs the table to exist,
         * so the order matters.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                ("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (\n"
                        + "`" + COLUMN_ID_PRODUCT + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_ID_TAX + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_VALUE + "` REAL,\n"
                        + "PRIMARY KEY(`" + COLUMN_ID_PRODUCT + "`, `" + COLUMN_ID_TAX + "`)\n"
                        + ")")
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_TAX
                    ON $TABLE($COLUMN_ID_TAX)
                    """
            )
        }
    }
}
