/*
 * Defines a Room table that links a product id to preparation note text. It also holds two
 * hand-written migrations that bring an existing table to this schema. Each migration lists the
 * current columns through tableInfo and, if none are reported, only creates the table. Otherwise
 * it renames the table to a _old copy, creates the new table, copies the columns both share and
 * drops the copy, all in one transaction. migrationFrom1To2 and migrationSync take the same path,
 * and their create helpers run the same DDL.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import android.database.Cursor
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

@Entity(
    tableName = ProductXPreparationNoteDto.TABLE,
    primaryKeys = [
        ProductXPreparationNoteDto.COLUMN_ID_PRODUCT,
        ProductXPreparationNoteDto.COLUMN_PREPARATION_NOTE
    ]
)
/**
 * Both fields form the composite primary key, so a product may hold many notes but each note text
 * only once.
 */
data class ProductXPreparationNoteDto(

    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,

    @ColumnInfo(name = COLUMN_PREPARATION_NOTE)
    val preparationNote: String = String.empty

) {

    companion object {

        const val TABLE = "ProductXPreparationNote"

        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_PREPARATION_NOTE = "preparationNote"

        /**
         * Upper-cased so that matching existing column names ignores case, for example "idproduct"
         * still counts.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_PREPARATION_NOTE.uppercase()
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            var cursor: Cursor?
            var select = StringBuilder()
            var insert = StringBuilder()
            // Column index one of each row is read as a column name, and an empty result is
            // treated as the table not existing yet.
            cursor = db.tableInfo(TABLE)
            // With no existing columns there is nothing to copy, so the method creates the table
            // and returns before the rename steps.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 ${TABLE} end")
                return
            }
            // Only known columns are kept, in their original spelling. For example, old columns
            // idProduct, preparationNote and extra give "idProduct,preparationNote," and extra is
            // dropped.
            while (cursor.moveToNext()) {
                var columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName!!.uppercase())) {
                    select.append(columnName).append(",")
                    insert.append(columnName).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            // Strips the trailing comma. Both lists hold the same names in the same order, so each
            // selected column lands in the target column of the same name.
            select.deleteCharAt(select.length - Int.one)
            insert.deleteCharAt(insert.length - Int.one)

            // ricrea la tabella e copia i dati delle colonne note
            db.beginTransaction()
            // The rename must come first, because the table still holds this name and CREATE TABLE
            // IF NOT EXISTS would otherwise do nothing.
            db.execSQL(
                """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
            )
            createTableFrom1To2(db)
            // Copied rows must satisfy the new NOT NULL columns and the composite key.
            db.execSQL(
                """
                INSERT INTO $TABLE (${insert})
                SELECT ${select}
                FROM ${TABLE}_old
            """
            )
            db.execSQL(
                """
                DROP TABLE ${TABLE}_old
            """.trimIndent()
            )
            // Marking success before endTransaction makes the rename, create, copy and drop commit
            // together.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 ${TABLE} end")

        }
        /**
         * The DDL mirrors the entity declaration: two NOT NULL TEXT columns and a composite
         * primary key.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {

            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_PREPARATION_NOTE` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID_PRODUCT`, `$COLUMN_PREPARATION_NOTE`)
                )
            """.trimIndent()
            )

        }

        /**
         * Same steps as migrationFrom1To2, using createTableSync and its own log message.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {

            var cursor: Cursor?
            var select = StringBuilder()
            var insert = StringBuilder()
            cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync ${TABLE} end")
                return
            }
            while (cursor.moveToNext()) {
                var columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName!!.uppercase())) {
                    select.append(columnName).append(",")
                    insert.append(columnName).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            select.deleteCharAt(select.length - Int.one)
            insert.deleteCharAt(insert.length - Int.one)

            // ricrea la tabella e copia i dati delle colonne note
            db.beginTransaction()
            db.execSQL("""
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent())
            createTableSync(db)
            db.execSQL("""
                INSERT INTO $TABLE (${insert})
                SELECT ${select}
                FROM ${TABLE}_old
            """)
            db.execSQL("""
                DROP TABLE ${TABLE}_old
            """.trimIndent())
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync ${TABLE} end")

        }
        private fun createTableSync(db: SupportSQLiteDatabase) {

            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                `$COLUMN_PREPARATION_NOTE` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID_PRODUCT`, `$COLUMN_PREPARATION_NOTE`)
                )
            """.trimIndent())

        }

    }

}
