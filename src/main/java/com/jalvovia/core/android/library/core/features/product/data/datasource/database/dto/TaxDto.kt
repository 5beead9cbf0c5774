/*
 * Describes a tax record and keeps the SQLite table that stores it in line with the current column
 * layout. Both public migration functions read the existing table's column list through tableInfo.
 * When that cursor has no rows they simply create the table; otherwise they rebuild it. The
 * rebuild renames Tax to Tax_old, creates a fresh Tax table, copies each recognised column across
 * under its current name, and then drops the old table, all inside one transaction. The
 * companion's column name constants are used both by the table definitions and by the matching
 * list used during the copy.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Mirrors one row of the Tax table. The defaults for taxCodeType and taxInternationalCode are the
 * same enum values whose ids the table definitions use as column DEFAULTs.
 */
data class TaxDto(
    val id: String = String.empty,
    val name: String = String.empty,
    val value: Double = Double.zero,
    val percent: Boolean = true,
    val canModify: Boolean = false,
    val main: Boolean = false,
    val taxCodeType: TaxCodeTypeEnum = TaxCodeTypeEnum.Igv,
    val taxInternationalCode: TaxInternationalCodeEnum = TaxInternationalCodeEnum.ValueAddedTax
) {

    /**
     * Keeps the table name, the column names and the migration code together, so the SQL text and
     * the copy mapping use the same names.
     */
    companion object {
        const val TABLE: String = "Tax"
        const val COLUMN_ID: String = "id"
        const val COLUMN_NAME: String = "name"
        const val COLUMN_VALUE: String = "value"
        const val COLUMN_PERCENT: String = "percent"
        const val COLUMN_CAN_MODIFY: String = "canModify"
        const val COLUMN_MAIN: String = "main"
        const val COLUMN_ID_TAX_CODE_TYPE: String = "idTaxCodeType"
        const val COLUMN_ID_TAX_INTERNATIONAL_CODE: String = "idTaxInternationalCode"

        /**
         * Uppercased so that names read from the existing table match regardless of case. Only
         * names in this list, plus the four legacy names handled below, are carried into the
         * rebuilt table; any other column is dropped.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_VALUE.uppercase(),
            COLUMN_PERCENT.uppercase(),
            COLUMN_CAN_MODIFY.uppercase(),
            COLUMN_MAIN.uppercase(),
            COLUMN_ID_TAX_CODE_TYPE.uppercase(),
            COLUMN_ID_TAX_INTERNATIONAL_CODE.uppercase()
        )

        /**
         * Brings the Tax table to the version 2 layout. No table named Tax_old may exist, because
         * the rebuild renames Tax to that name before copying.
         */
        @Suppress("SpellCheckingInspection")
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // columns collects source names as they appear in the old table, and columnsOld
            // collects the matching target names in the new one, in the same order, so position n
            // in each list refers to the same data.
            var columns = StringBuilder()
            var columnsOld = StringBuilder()

            db.tableInfo(TABLE).let {
                // A cursor with no rows means there are no columns to copy, so the table is
                // created directly and the function returns before the copy step.
                if (it.count.isLteZero()) {
                    if (!it.isClosed) {
                        it.close()
                    }
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 Tax end")
                    return
                } else {
                    // Maps legacy column names of the existing table onto the current ones
                    while(it.moveToNext()) {
                        // The cursor's value at index one is read as the column name; the !!
                        // throws if that value is null.
                        val column = it.getString(Int.one)!!
                        // Both sides are uppercased, so isPercent, ISPERCENT and ispercent all
                        // take the same branch.
                        when(column.uppercase()) {
                            "codeTaxType".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("idTaxCodeType,")
                            }

                            "codeInternational".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("idTaxInternationalCode,")
                            }

                            "isPercent".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("percent,")
                            }

                            "isMain".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("main,")
                            }

                            else -> {
                                if (COLUMNS.contains(column.uppercase())) {
                                    columns.append(column).append(",")
                                    columnsOld.append(column).append(",")
                                }
                            }
                        }
                    }
                }
                // Reached only on the rebuild path, where the cursor is closed before the schema
                // changes below.
                if (!it.isClosed) {
                    it.close()
                }
            }

            // Removes the trailing comma; at least one column must have matched, since an empty
            // builder has no last character to delete. For example, an old table with id, name,
            // value, isPercent, canModify, isMain and codeTaxType yields columns
            // id,name,value,isPercent,canModify,isMain,codeTaxType and columnsOld
            // id,name,value,percent,canModify,main,idTaxCodeType, while idTaxInternationalCode is
            // filled from its DEFAULT.
            columns.deleteCharAt(columns.length.minus(Int.one))
            columnsOld.deleteCharAt(columnsOld.length.minus(Int.one))

            db.beginTransaction()
            // Moving the data aside frees the name Tax, so the CREATE TABLE IF NOT EXISTS that
            // follows builds the new layout instead of being skipped.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            // Copies by position: each source column in columns lands in the target column at the
            // same position in columnsOld. Target columns that are not listed take their DEFAULT.
            // Only the two code columns have one, so every other NOT NULL column must come from
            // the old table.
            db.execSQL("""
                INSERT INTO $TABLE ($columnsOld)
                SELECT $columns
                FROM ${TABLE}_old
            """)
            // Dropped only after the copy, so the old rows have been read into the new table
            // first.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 Tax end")
        }

        /**
         * Builds the version 2 layout with id as primary key. The two code columns default to the
         * ids of Igv and ValueAddedTax, so rows copied from a table that lacks those columns still
         * satisfy NOT NULL.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            val sqlCreate = """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_VALUE` REAL NOT NULL,
                `$COLUMN_PERCENT` INTEGER NOT NULL,
                `$COLUMN_CAN_MODIFY` INTEGER NOT NULL,
                `$COLUMN_MAIN` INTEGER NOT NULL,
                `$COLUMN_ID_TAX_CODE_TYPE` TEXT NOT NULL DEFAULT '${TaxCodeTypeEnum.Igv.id}',
                `$COLUMN_ID_TAX_INTERNATIONAL_CODE` TEXT NOT NULL DEFAULT '${TaxInternationalCodeEnum.ValueAddedTax.id}',
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            db.execSQL(sqlCreate)
        }

        /**
         * Follows the same steps as migrationFrom1To2 and differs only in calling createTableSync
         * and in its log message. A change to the column mapping has to be made in both functions.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var columnsOld = StringBuilder()

            db.tableInfo(TABLE).let {
                if (it.count.isLteZero()) {
                    if (!it.isClosed) {
                        it.close()
                    }
                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync Tax end")
                    return
                } else {
                    // Maps legacy column names of the existing table onto the current ones
                    while (it.moveToNext()) {
                        // Same name lookup as the version 2 path: index one is read as the column
                        // name, and the !! throws on null.
                        val column = it.getString(Int.one)!!
                        when (column.uppercase()) {
                            "codeTaxType".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("idTaxCodeType,")
                            }

                            "codeInternational".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("idTaxInternationalCode,")
                            }

                            "isPercent".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("percent,")
                            }

                            "isMain".uppercase() -> {
                                columns.append(column).append(",")
                                columnsOld.append("main,")
                            }

                            else -> {
                                if (COLUMNS.contains(column.uppercase())) {
                                    columns.append(column).append(",")
                                    columnsOld.append(column).append(",")
                                }
                            }
                        }
                    }
                }
                if (!it.isClosed) {
                    it.close()
                }
            }

            // Same trailing-comma removal and same precondition as in migrationFrom1To2: if no
            // column matched, there is no character to delete.
            columns.deleteCharAt(columns.length.minus(Int.one))
            columnsOld.deleteCharAt(columnsOld.length.minus(Int.one))

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // Runs after the rename, so the name Tax is free for the new table.
            createTableSync(db)
            db.execSQL("""
                INSERT INTO $TABLE ($columnsOld)
                SELECT $columns
                FROM ${TABLE}_old
            """)
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync Tax end")
        }

        /**
         * Defines the same columns, types and defaults as createTableFrom1To2, so both migration
         * paths currently produce the same table.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            val sqlCreate = """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_VALUE` REAL NOT NULL,
                `$COLUMN_PERCENT` INTEGER NOT NULL,
                `$COLUMN_CAN_MODIFY` INTEGER NOT NULL,
                `$COLUMN_MAIN` INTEGER NOT NULL,
                `$COLUMN_ID_TAX_CODE_TYPE` TEXT NOT NULL DEFAULT '${TaxCodeTypeEnum.Igv.id}',
                `$COLUMN_ID_TAX_INTERNATIONAL_CODE` TEXT NOT NULL DEFAULT '${TaxInternationalCodeEnum.ValueAddedTax.id}',
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            db.execSQL(sqlCreate)
        }
    }
}
