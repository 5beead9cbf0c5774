/*
 * Room entity for a flow document type, covering its id, names, length limits, character and
 * selection flags and a prefix, together with the schema migration from version 1 to 2 for its
 * table. The companion constants name the table and columns and are shared by the annotations, the
 * DAO queries and the migration SQL. migrationFrom1To2 reads the current columns through
 * tableInfo. It then either creates the table outright or rebuilds it: rename, recreate via
 * createTableFrom1To2, copy the shared columns, drop the old copy.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto

import android.database.Cursor
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Each defaultValue string becomes a SQL default, for example 0.toString() gives "0". Booleans are
 * stored as 0 or 1, so selectable and mustSelectResults default to true.
 */
@Entity(tableName = FlowDocumentTypeDto.TABLE)
data class FlowDocumentTypeDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_IDENTIFIER, defaultValue = "''")
    val identifier: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_ABBREVIATION)
    val abbreviation: String,

    @ColumnInfo(name = COLUMN_MIN_LENGTH, defaultValue = 0.toString())
    val minLength: Int,

    @ColumnInfo(name = COLUMN_MAX_LENGTH, defaultValue = 0.toString())
    val maxLength: Int,

    @ColumnInfo(name = COLUMN_IS_NUMERIC, defaultValue = 0.toString())
    val numeric: Boolean,

    @ColumnInfo(name = COLUMN_IS_LETTERS, defaultValue = 0.toString())
    val letters: Boolean,

    @ColumnInfo(name = COLUMN_IS_SELECTABLE, defaultValue = 1.toString())
    val selectable: Boolean,

    @ColumnInfo(name = COLUMN_IS_SCANNABLE, defaultValue = 0.toString())
    val scannable: Boolean,

    @ColumnInfo(name = COLUMN_MUST_SELECT_RESULTS, defaultValue = 1.toString())
    val mustSelectResults: Boolean,

    @ColumnInfo(name = COLUMN_PREFIX, defaultValue = "''")
    val prefix: String
) {
    companion object {
        const val TABLE: String = "FlowDocumentType"
        const val COLUMN_ID: String = "id"
        const val COLUMN_IDENTIFIER: String = "identifier"
        const val COLUMN_NAME: String = "name"
        const val COLUMN_ABBREVIATION: String = "abbreviation"
        const val COLUMN_MIN_LENGTH: String = "minLength"
        const val COLUMN_MAX_LENGTH: String = "maxLength"
        const val COLUMN_IS_NUMERIC: String = "isNumeric"
        const val COLUMN_IS_LETTERS: String = "isLetters"
        const val COLUMN_IS_SELECTABLE: String = "isSelectable"
        const val COLUMN_IS_SCANNABLE: String = "isScannable"
        const val COLUMN_MUST_SELECT_RESULTS: String = "mustSelectResults"
        const val COLUMN_PREFIX: String = "prefix"
         /**
          * Upper-cased so that column names read from the existing table match regardless of case,
          * e.g. "MinLength" still matches MINLENGTH.
          */
         private val COLUMNS: List<String> = listOf(
             COLUMN_ID, COLUMN_IDENTIFIER, COLUMN_NAME, COLUMN_ABBREVIATION, COLUMN_MIN_LENGTH, COLUMN_MAX_LENGTH,
             COLUMN_IS_NUMERIC, COLUMN_IS_LETTERS, COLUMN_IS_SELECTABLE, COLUMN_IS_SCANNABLE,
             COLUMN_MUST_SELECT_RESULTS, COLUMN_PREFIX
        ).map { it.uppercase() }

        /**
         * Recrea la tabla `FlowDocumentType` copiando las columnas conocidas que ya existen en la tabla anterior
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val tablaColumnasOld: StringBuilder = StringBuilder()
            val tablaColumnasNew: StringBuilder = StringBuilder()
            // Each row of this cursor describes one existing column of the table, and an empty
            // cursor is taken to mean the table is absent.
            val cursor: Cursor = db.tableInfo(TABLE)

            // la tabla no existe
            if (cursor.count.isLteZero()) {
                // With no old table there is nothing to copy, so the cursor is closed and only the
                // new table is created.
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                // 순서 중요
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Each row's second field is used as a column name. Known names go into both lists in
            // the same order, so INSERT and SELECT pair columns by position. Unknown old columns
            // are dropped.
            while (cursor.moveToNext()) {
                val row: String = cursor.getString(Int.one)
                if (COLUMNS.contains(row.uppercase())) {
                    tablaColumnasOld.append(row).append(",")
                    tablaColumnasNew.append(row).append(",")
                }
            }
            if (!cursor.isClosed) cursor.close()

            // Strips the trailing comma left by the last append.
            tablaColumnasOld.deleteCharAt(tablaColumnasOld.length - Int.one)
            tablaColumnasNew.deleteCharAt(tablaColumnasNew.length - Int.one)

            db.beginTransaction()
            // The rename frees the table name for the new definition while keeping the data
            // readable.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // 순서 중요
            createTableFrom1To2(db)
            // Example: an old table with id, name, abbreviation and legacy copies
            // "id,name,abbreviation". The legacy column is left behind, and columns absent from
            // the old table, such as identifier or prefix, take their SQL defaults.
            db.execSQL(
                """
                    INSERT INTO $TABLE ($tablaColumnasNew)
                    SELECT $tablaColumnasOld
                    FROM ${TABLE}_old
                """
            )

            // Once the rows are copied the renamed table is no longer needed.
            db.execSQL("DROP TABLE ${TABLE}_old")

            // Marking the transaction successful before endTransaction makes it commit, so the
            // rename, create, copy and drop land together.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Repeats the entity's columns, types, NOT NULL rules and defaults, so the rebuilt table
         * matches what Room expects from the annotations.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE $TABLE (
                    $COLUMN_ID TEXT NOT NULL,
                    $COLUMN_IDENTIFIER TEXT NOT NULL DEFAULT '',
                    $COLUMN_NAME TEXT NOT NULL,
                    $COLUMN_ABBREVIATION TEXT NOT NULL,
                    $COLUMN_MIN_LENGTH INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_MAX_LENGTH INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_IS_NUMERIC INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_IS_LETTERS INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_IS_SELECTABLE INTEGER NOT NULL DEFAULT ${Int.one},
                    $COLUMN_IS_SCANNABLE INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_MUST_SELECT_RESULTS INTEGER NOT NULL DEFAULT ${Int.one},
                    $COLUMN_PREFIX TEXT NOT NULL DEFAULT '',
                    PRIMARY KEY ($COLUMN_ID)
                );
            """
            )
        }
    }
}
