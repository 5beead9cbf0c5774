/*
 * Maps the TypeVariant table to Room with a text id key and a name, and rebuilds that table during
 * schema migrations. A migration reads the live column list through tableInfo. If the list is
 * empty, it only creates the table. Otherwise it renames the table to TypeVariant_old, creates the
 * new table, copies the shared columns and drops the old table, all in one transaction.
 * migrationFrom1To2 and migrationSync differ only in which create helper they call and in their
 * log text.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import timber.log.Timber

/**
 * Both fields default to an empty string, so the class can be built with no arguments. Because id
 * is the primary key, REPLACE inserts overwrite rows by it.
 */
@Entity(tableName = TypeVariantDto.TABLE)
data class TypeVariantDto(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,

) {
    companion object {

        const val TABLE = "TypeVariant"
        const val PREFIX = "TV"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"

        /**
         * Upper-cased entity column names. Live names are upper-cased before the check, so
         * matching ignores case, and only listed columns survive a rebuild.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var columnsDB = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // A table with no info rows is treated as missing, so it is created fresh and nothing
            // is copied.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // Reads position Int.one of each info row as a column name. For example, live columns
            // id, name and extra give "id,name," in both builders; extra is lost when the old
            // table is dropped.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (column.uppercase() in COLUMNS) {
                    columns.append("$column,")
                    columnsDB.append("$column,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Strips the trailing comma, so "id,name," becomes "id,name".
            columns.deleteCharAt(columns.length - Int.one)
            columnsDB.deleteCharAt(columnsDB.length - Int.one)

            db.beginTransaction()
            // Renaming first frees the table name for the new schema while the old rows stay
            // readable for the copy.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Both lists hold the same names in the same order, so each kept column is copied into
            // itself.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $columnsDB
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            // Without this, endTransaction rolls back the rename, create and copy.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Matches the entity: each String field becomes TEXT NOT NULL, with id as the primary key.
         * This is the shape Room compares the migrated table against.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_NAME}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }

        /**
         * Runs the same steps as migrationFrom1To2, but creates the table through createTableSync.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var columnsDB = StringBuilder()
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
                val column = cursor.getString(Int.one)
                if (column.uppercase() in COLUMNS) {
                    columns.append("$column,")
                    columnsDB.append("$column,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            columns.deleteCharAt(columns.length - Int.one)
            columnsDB.deleteCharAt(columnsDB.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $columnsDB
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_NAME}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }

    }

}
