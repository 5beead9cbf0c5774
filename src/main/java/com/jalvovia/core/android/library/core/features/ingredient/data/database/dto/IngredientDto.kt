/*
 * Defines the Room row for ingredients and the hand-written step that moves the Ingredient table
 * to its schema-9 layout. The column constants feed the entity annotations, the DAO queries and
 * the migration SQL. COLUMNS holds their upper-cased forms, so migrationFrom8To9 can match the
 * existing table's columns without regard to case. The migration reads the current column names
 * first, then, inside one transaction, renames the old table, creates the new one, copies the
 * shared columns across and drops the old table.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * id is the only primary key, so under the DAOs' REPLACE strategy two rows with the same id cannot
 * both exist.
 */
@Entity(tableName = IngredientDto.TABLE, primaryKeys = [IngredientDto.COLUMN_ID])
data class IngredientDto(
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_CODE)
    val code: String? = null,
    @ColumnInfo(name = COLUMN_ID_UNIT_MEASUREMENT_TYPE)
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    @ColumnInfo(name = COLUMN_ID_CURRENCY)
    val currency: CurrencyEnum = CurrencyEnum.Pen
) {
    companion object {
        const val TABLE = "Ingredient"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_CODE = "code"
        const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
        const val COLUMN_ID_CURRENCY = "idCurrency"

        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_CODE.uppercase(),
            COLUMN_ID_UNIT_MEASUREMENT_TYPE.uppercase(),
            COLUMN_ID_CURRENCY.uppercase()
        )

        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            with(db.tableInfo(TABLE)) {
                // No rows means the table has no columns to carry over, so the new table is
                // created empty and the method returns before any copy step.
                if (count.isLteZero()) {
                    if (!isClosed) close()
                    db.beginTransaction()
                    createTableFrom8To9(db = db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 8To9 Ingredient end")
                    return
                }

                // Keep only the existing columns that are part of the new schema
                while (moveToNext()) {
                    // Column index one of the tableInfo cursor is read as the column name.
                    val columnName = getString(Int.one)
                    if (COLUMNS.contains(columnName.uppercase())) {
                        columnsOld.append(columnName).append(",")
                        columnsNew.append(columnName).append(",")
                    }
                }

                if (!isClosed) close()
                // Drops the trailing comma, so "id,name," becomes "id,name" before it goes into
                // the INSERT.
                columnsOld.deleteCharAt(columnsOld.length - Int.one)
                columnsNew.deleteCharAt(columnsNew.length - Int.one)
            }

            db.beginTransaction()
            // Renaming first frees the name, so CREATE TABLE IF NOT EXISTS builds the new table
            // instead of skipping it.
            db.execSQL(sql = "ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom8To9(db = db)
            // Both lists hold the same names in the same order, so each copied value lands in its
            // matching column.
            db.execSQL(
                sql = """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 8To9 Ingredient end")
        }

        /**
         * IF NOT EXISTS turns this into a no-op when the table is already there, which is why the
         * copy path renames the table first.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                sql =
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID` TEXT NOT NULL,\n" +
                        "`$COLUMN_NAME` TEXT NOT NULL,\n" +
                        "`$COLUMN_CODE` TEXT,\n" +
                        "`$COLUMN_ID_UNIT_MEASUREMENT_TYPE` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_CURRENCY` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID`)\n" +
                        ")"
            )
        }
    }
}
