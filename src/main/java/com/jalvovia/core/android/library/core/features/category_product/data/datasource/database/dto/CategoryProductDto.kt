package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Zero
import timber.log.Timber
import java.util.Locale

/**
 * Room entity for the CategoryProduct table.
 */
@Entity(
    tableName = CategoryProductDto.TABLE,
    indices = [
        Index(value = [CategoryProductDto.COLUMN_NAME]),
        Index(value = [CategoryProductDto.COLUMN_GENERIC, CategoryProductDto.COLUMN_NAME])]
) data class CategoryProductDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.Empty,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.Empty,

    @ColumnInfo(name = COLUMN_COLOR)
    val color: String = String.Empty,

    @ColumnInfo(name = COLUMN_PHOTO, defaultValue = "NULL")
    val photo: String? = null,

    @ColumnInfo(name = COLUMN_GENERIC, defaultValue = "0")
    val generic: Boolean = false,

    @ColumnInfo(name = COLUMN_CODE, defaultValue = "NULL")
    val code: String? = null
) {
    companion object {
        /**
         * Table name.
         */
        const val TABLE = "CategoryProduct"

        /**
         * Prefix for identifying records in the table.
         */
        const val PREFIX = "CP"

        /**
         * Identifier column.
         */
        const val COLUMN_ID = "id"

        /**
         * Name column.
         */
        const val COLUMN_NAME = "name"

        /**
         * Color column.
         */
        const val COLUMN_COLOR = "color"

        /**
         * Photo column.
         */
        const val COLUMN_PHOTO = "photo"

        /**
         * Generic column.
         */
        const val COLUMN_GENERIC = "generic"

        /**
         * Code column.
         */
        const val COLUMN_CODE = "code"

        /**
         * List of upper-case column names of the entity class.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_NAME.uppercase(Locale.ROOT),
            COLUMN_COLOR.uppercase(Locale.ROOT),
            COLUMN_PHOTO.uppercase(Locale.ROOT),
            COLUMN_GENERIC.uppercase(Locale.ROOT),
            COLUMN_CODE.uppercase(Locale.ROOT)
        )

        /**
         * Migration to update the [CategoryProductDto] table from version 1 to 2.
         *
         * This migration rebuilds the `CategoryProduct` table, copying the `isGeneric` column into
         * the `generic` column and dropping the columns that are not part of the new structure. The
         * migration is carried out in the following steps:
         *
         * 1. Get the information from the table.
         * 2. Create the new table with the new structure.
         * 3. Copy the data from the old table to the new table.
         * 4. Delete the old table.
         *
         * @param database The SQLite database.
         */
        fun migrationFrom1To2(database: SupportSQLiteDatabase) {
            /**
             * Upper-case column names kept by the version 2 structure.
             */
            val columnsFrom1To2 = listOf(
                COLUMN_ID.uppercase(Locale.ROOT),
                COLUMN_NAME.uppercase(Locale.ROOT),
                COLUMN_COLOR.uppercase(Locale.ROOT),
                COLUMN_PHOTO.uppercase(Locale.ROOT),
                COLUMN_GENERIC.uppercase(Locale.ROOT)
            )

            /**
             * Old column query.
             */
            val oldColumns = StringBuilder()

            /**
             * New columns query.
             */
            val newColumns = StringBuilder()

            /**
             * Query to obtain information from a table.
             */
            val cursor = database.tableInfo(tableName = TABLE)

            // No rows from the table info means there are no columns to copy, so the version 2
            // table is only created.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                // Errors are only printed. endTransaction without setTransactionSuccessful rolls
                // the work back, and the method still returns normally.
                try {
                    database.beginTransaction()
                    createTableFrom1To2(database)
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    database.endTransaction()
                }
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Column 1 of each table info row is read as the column name. Names are compared
            // upper-cased, isGeneric is copied into generic, and any column outside
            // columnsFrom1To2 is dropped.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.One)
                if (name.uppercase() == "isGeneric".uppercase()) {
                    oldColumns.append(name).append(",")
                    newColumns.append("generic,")
                } else if (columnsFrom1To2.contains(name.uppercase())) {
                    oldColumns.append(name).append(",")
                    newColumns.append(name).append(",")
                }
            }
            if (cursor.isClosed.not()) cursor.close()
            // Removes the trailing comma from each list. At least one column must have matched for
            // the builders to be non-empty.
            oldColumns.deleteCharAt(oldColumns.length.minus(Int.One))
            newColumns.deleteCharAt(newColumns.length.minus(Int.One))
            try {
                database.beginTransaction()
                // Renaming first frees the table name, so CREATE TABLE IF NOT EXISTS builds the
                // new table instead of being skipped.
                database.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
                createTableFrom1To2(database)
                // Both lists were appended in the same order, so values map by position. For
                // example, old (id, name, isGeneric) fills new (id, name, generic).
                database.execSQL(
                    """
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
                )
                database.execSQL("DROP TABLE ${TABLE}_old")
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Create the new CategoryProduct table with the new structure.
         *
         * @param database The SQLite database.
         */
        private fun createTableFrom1To2(database: SupportSQLiteDatabase) {
            // Version 2 has no code column and no indexes; migrationFrom7To8 adds both.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_COLOR` TEXT NOT NULL,
                `$COLUMN_PHOTO` TEXT DEFAULT NULL,
                `$COLUMN_GENERIC` INTEGER NOT NULL DEFAULT ${Int.Zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Migration from version 7 to version 8 of the database. This migration adds the code
         * column to the CategoryProduct table and creates two indexes on the table: one on the
         * name column and another on the generic and name columns.
         *
         * @param database The SQLite database.
         */
        fun migrationFrom7To8(database: SupportSQLiteDatabase) {
            // The new column and both indexes are grouped in one transaction.
            database.beginTransaction()
            createTableFrom7To8(database)
            database.setTransactionSuccessful()
            database.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        /**
         * Adds the code column to the CategoryProduct table and creates its indexes.
         *
         * @param database The SQLite database.
         */
        private fun createTableFrom7To8(database: SupportSQLiteDatabase) {
            // Existing rows get NULL for code.
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $COLUMN_CODE TEXT DEFAULT NULL")
            // Index names follow Room's index_<table>_<columns> pattern, so they match the indices
            // declared on the entity.
            database.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )
            database.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_GENERIC}_$COLUMN_NAME
                    ON $TABLE($COLUMN_GENERIC,$COLUMN_NAME)
                    """
            )
        }

        /**
         * Migrates the data in the CategoryProduct table to the new structure.
         *
         * @param database The SQLite database.
         */
        fun migrationSync(database: SupportSQLiteDatabase) {
            /**
             * Old column query.
             */
            val oldColumns = StringBuilder()

            /**
             * New columns query.
             */
            val newColumns = StringBuilder()

            /**
             * Query to obtain information from a table.
             */
            val cursor = database.tableInfo(tableName = TABLE)

            // This takes the same path as migrationFrom1To2, but the kept columns come from
            // COLUMNS, so code survives. Failures are not caught here.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) {
                    cursor.close()
                }
                database.beginTransaction()
                createTableSync(database)
                database.setTransactionSuccessful()
                database.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            // A table still holding isGeneric is converted as well, with its values moved into
            // generic.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.One)
                if (name.uppercase() == "isGeneric".uppercase()) {
                    oldColumns.append(name).append(",")
                    newColumns.append("generic,")
                } else if (COLUMNS.contains(name.uppercase())) {
                    oldColumns.append(name).append(",")
                    newColumns.append(name).append(",")
                }
            }
            if (cursor.isClosed.not()) {
                cursor.close()
            }
            oldColumns.deleteCharAt(oldColumns.length.minus(Int.One))
            newColumns.deleteCharAt(newColumns.length.minus(Int.One))
            database.beginTransaction()
            database.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(database)
            database.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
            )
            database.execSQL("DROP TABLE ${TABLE}_old")
            database.setTransactionSuccessful()
            database.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Creates the new CategoryProduct table with the new structure and creates two indexes on the
         * table: one on the name column and another on the generic and name columns.
         *
         * @param database The SQLite database.
         */
        private fun createTableSync(database: SupportSQLiteDatabase) {
            // Matches the entity: photo and code are nullable, and generic is stored as INTEGER
            // with 0 for false.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_COLOR` TEXT NOT NULL,
                `$COLUMN_PHOTO` TEXT DEFAULT NULL,
                `$COLUMN_GENERIC` INTEGER NOT NULL DEFAULT ${Int.Zero},
                `$COLUMN_CODE` TEXT DEFAULT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
            database.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )
            database.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_GENERIC}_$COLUMN_NAME
                    ON $TABLE($COLUMN_GENERIC,$COLUMN_NAME)
                    """
            )
        }
    }
}
