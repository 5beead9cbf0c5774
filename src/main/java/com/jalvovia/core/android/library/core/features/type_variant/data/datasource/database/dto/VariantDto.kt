/*
 * Maps the Variant table to Room with a text id key, a name and an indexed idTypeVariant column,
 * and rebuilds that table during migrations. When tableInfo returns no rows, it creates the table
 * and its index. Otherwise it renames the table to Variant_old, creates the new table, copies the
 * shared columns, drops the old table and recreates the index, all in one transaction. The two
 * migration entry points differ only in which create helper they call and in their logging.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import timber.log.Timber

/**
 * Room names this index index_Variant_idTypeVariant, which is the name createIndex uses, so the
 * migrated schema matches the entity.
 */
@Entity(
    tableName = VariantDto.TABLE,
    indices = [Index(VariantDto.COLUMN_ID_TYPE_VARIANT)]
)
data class VariantDto(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_TYPE_VARIANT)
    val idTypeVariant: String = String.empty,

) {

    companion object {

        const val TABLE = "Variant"

        const val PREFIX = "V"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_ID_TYPE_VARIANT = "idTypeVariant"

        /**
         * Upper-cased entity column names. Live columns are matched against this list regardless
         * of case, and any others are not carried over.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_ID_TYPE_VARIANT.uppercase(),
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Logs the database path before any change is made.
            Timber.tag("sqlite").d("migration 1To2 $TABLE path: ${db.path}")
            var columns = StringBuilder()
            var columnsDB = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // No info rows means the table is treated as absent: it is created with its index, and
            // no copy runs.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                createIndex(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            // For example, live columns id, name, idTypeVariant and legacy give
            // "id,name,idTypeVariant," in both builders; legacy is dropped along with the old
            // table.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (column.uppercase() in COLUMNS) {
                    columns.append("$column,")
                    columnsDB.append("$column,")
                }
            }
            if (!cursor.isClosed) cursor.close()
            // Removes the trailing comma from each list.
            columns.deleteCharAt(columns.length - Int.one)
            columnsDB.deleteCharAt(columnsDB.length - Int.one)

            db.beginTransaction()
            // SQLite keeps an index attached to a renamed table, so index_Variant_idTypeVariant
            // now belongs to Variant_old.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $columnsDB
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            // This must follow the DROP. While Variant_old still owned the index name, CREATE
            // INDEX IF NOT EXISTS would do nothing; dropping the old table also drops its index,
            // so this call builds the index on the new table.
            createIndex(db)
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Mirrors the entity: three TEXT NOT NULL columns with id as the primary key. The index is
         * added separately by createIndex.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_NAME}` TEXT NOT NULL,
                `${COLUMN_ID_TYPE_VARIANT}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }

        /**
         * Runs the same steps as migrationFrom1To2 through createTableSync, without the opening
         * path log.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var columnsDB = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                createIndex(db)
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
            createIndex(db)
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * IF NOT EXISTS lets this run on both the fresh-table path and the rebuild path without
         * failing when the index already exists.
         */
        private fun createIndex(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_${TABLE}_${COLUMN_ID_TYPE_VARIANT}` ON `${TABLE}` (`${COLUMN_ID_TYPE_VARIANT}`)"
            )
        }

        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_NAME}` TEXT NOT NULL,
                `${COLUMN_ID_TYPE_VARIANT}` TEXT NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }

    }

}
