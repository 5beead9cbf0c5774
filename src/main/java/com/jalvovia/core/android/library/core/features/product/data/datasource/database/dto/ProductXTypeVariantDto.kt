/*
 * Defines the Room row that links a product id to a type-variant id, keyed by the pair and indexed
 * on idTypeVariant, and holds the SQL that builds or rebuilds its table during migrations. The
 * full migrations list the live table's columns and keep the known ones. They rename the table
 * aside, recreate it, copy those columns back and drop the renamed table in one transaction.
 * migrationFrom5To6 only adds the idTypeVariant index, while migrationSync rebuilds the table with
 * that index included.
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
    tableName = ProductXTypeVariantDto.TABLE,
    primaryKeys = [ProductXTypeVariantDto.COLUMN_ID_PRODUCT, ProductXTypeVariantDto.COLUMN_ID_TYPE_VARIANT],
    indices = [
        Index(value = [ProductXTypeVariantDto.COLUMN_ID_TYPE_VARIANT])
    ]
)
/**
 * Both ids default to the empty string so an instance can be built with no arguments; they form
 * the primary key together, so one product may link to many type variants.
 */
data class ProductXTypeVariantDto(
    @ColumnInfo(index = true, name = COLUMN_ID_PRODUCT)
    @NonNull
    val idProduct: String = String.empty,
    @ColumnInfo(index = true, name = COLUMN_ID_TYPE_VARIANT)
    @NonNull
    val idTypeVariant: String = String.empty
) {
    companion object {
        const val PREFIX = "PXTV"
        const val TABLE = "ProductXTypeVariant"

        /**
         * Used by the annotations and by every SQL statement here, so the entity and the
         * migrations always name the same columns.
         */
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_TYPE_VARIANT = "idTypeVariant"

        /**
         * Upper-cased so the match against live column names ignores case. A column not listed
         * here is not copied, and its data is lost when the old table is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_TYPE_VARIANT.uppercase()
        )

        /**
         * Moves an existing table to the composite-key layout while keeping the data in its known
         * columns; it only creates the table when none exists.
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
            // Reads each column's name from cursor position 1 and keeps only known names, each
            // followed by a comma.
            while (columnsCursor.moveToNext()) {
                val name = columnsCursor.getString(1)
                if (COLUMNS.contains(name.uppercase())) {
                    oldTableColumns.append(name).append(",")
                    newTableColumns.append(name).append(",")
                }
            }
            if (!columnsCursor.isClosed) columnsCursor.close()
            // Removes the trailing comma, e.g. "idProduct,idTypeVariant," becomes
            // "idProduct,idTypeVariant". At least one known column must have matched, or there is
            // no character to delete.
            oldTableColumns.deleteCharAt(oldTableColumns.length - 1)
            newTableColumns.deleteCharAt(newTableColumns.length - 1)

            // Renaming first frees the table name for the create step. The identical column lists
            // make each copied value land in the column of the same name.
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
            // Without this mark, endTransaction rolls back the rename, create, copy and drop
            // together.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * IF NOT EXISTS makes this a no-op when the name is already taken by a table.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                ("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (\n"
                        + "`" + COLUMN_ID_PRODUCT + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_ID_TYPE_VARIANT + "` TEXT NOT NULL,\n"
                        + "PRIMARY KEY(`" + COLUMN_ID_PRODUCT + "`, `" + COLUMN_ID_TYPE_VARIANT + "`)\n"
                        + ")")
            )
        }

        /**
         * Adds only the idTypeVariant index to the existing table; repeated runs are no-ops
         * because of IF NOT EXISTS.
         */
        fun migrationFrom5To6(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom5To6(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 5To6 $TABLE end")
        }

        private fun createTableFrom5To6(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_TYPE_VARIANT
                    ON $TABLE($COLUMN_ID_TYPE_VARIANT)
                    """
            )
        }

        /**
         * Does the same rebuild as migrationFrom1To2, except that createTableSync also builds the
         * idTypeVariant index.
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
            // After a rename, SQLite keeps the old index attached to the renamed table under the
            // same name. Dropping it lets createTableSync build the index on the new table instead
            // of skipping it under IF NOT EXISTS.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_TYPE_VARIANT}")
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
         * Builds the table before its index, because the index statement refers to the table and
         * cannot run first.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                ("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (\n"
                        + "`" + COLUMN_ID_PRODUCT + "` TEXT NOT NULL,\n"
                        + "`" + COLUMN_ID_TYPE_VARIANT + "` TEXT NOT NULL,\n"
                        + "PRIMARY KEY(`" + COLUMN_ID_PRODUCT + "`, `" + COLUMN_ID_TYPE_VARIANT + "`)\n"
                        + ")")
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_TYPE_VARIANT
                    ON $TABLE($COLUMN_ID_TYPE_VARIANT)
                    """
            )
        }
    }

}
