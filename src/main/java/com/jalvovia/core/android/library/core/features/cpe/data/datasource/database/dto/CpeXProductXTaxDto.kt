/*
 * Room row type for one tax entry of an idCpeXProduct, together with the schema upgrade for its
 * table. The entity annotations and the migration SQL share the same column-name constants.
 * createTableFrom1To2 is the single table definition used both when the table is missing and when
 * an existing one is rebuilt. migrationFrom1To2 reads the current columns and pairs source and
 * target names. It then renames, recreates, copies and drops the table inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.isLteZero
import java.util.Locale
import kotlin.text.trimIndent
import timber.log.Timber

/**
 * The composite key lets one idCpeXProduct hold several taxes, but each idTax only once.
 */
@Entity(
    tableName = CpeXProductXTaxDto.TABLE,
    primaryKeys = [CpeXProductXTaxDto.COLUMN_ID_CPE_X_PRODUCT, CpeXProductXTaxDto.COLUMN_ID_TAX],
)
data class CpeXProductXTaxDto(

    @ColumnInfo(name = COLUMN_ID_CPE_X_PRODUCT)
    val idCpeXProduct: String,

    @ColumnInfo(name = COLUMN_ID_TAX)
    val idTax: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_IS_MAIN)
    val isMain: Boolean,

    @ColumnInfo(name = COLUMN_IS_PERCENT)
    val isPercent: Boolean,

    @ColumnInfo(name = COLUMN_VALUE)
    val value: Double,

    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double,

    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double,

    @ColumnInfo(name = COLUMN_ID_TAX_CODE_TYPE)
    val taxCodeType: TaxCodeTypeEnum,

    @ColumnInfo(name = COLUMN_ID_TAX_INTERNATIONAL_CODE)
    val taxInternationalCode: TaxInternationalCodeEnum,

) {
    companion object {

        const val TABLE = "CpeXProductXTax"
        const val COLUMN_ID_CPE_X_PRODUCT = "idCpeXProduct"
        const val COLUMN_ID_TAX = "idTax"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_MAIN = "isMain"
        const val COLUMN_IS_PERCENT = "isPercent"
        const val COLUMN_VALUE = "value"
        const val COLUMN_PRICE = "price"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_ID_TAX_CODE_TYPE = "idTaxCodeType"
        const val COLUMN_ID_TAX_INTERNATIONAL_CODE = "idTaxInternationalCode"

        /**
         * The names are upper-cased with Locale.ROOT so the migration can match existing column
         * names regardless of their case.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID_CPE_X_PRODUCT.uppercase(Locale.ROOT),
            COLUMN_ID_TAX.uppercase(Locale.ROOT),
            COLUMN_NAME.uppercase(Locale.ROOT),
            COLUMN_IS_MAIN.uppercase(Locale.ROOT),
            COLUMN_IS_PERCENT.uppercase(Locale.ROOT),
            COLUMN_VALUE.uppercase(Locale.ROOT),
            COLUMN_PRICE.uppercase(Locale.ROOT),
            COLUMN_DISCOUNT.uppercase(Locale.ROOT),
            COLUMN_ID_TAX_CODE_TYPE.uppercase(Locale.ROOT),
            COLUMN_ID_TAX_INTERNATIONAL_CODE.uppercase(Locale.ROOT),
        )

        /**
         * Rebuilds the table in the new layout and copies over what it can. Old codeTaxType and
         * codeInternational values move into the new id columns, and any other column survives
         * only if its name is in COLUMNS. Example: old columns idCpeXProduct, idTax, codeTaxType
         * and note give SELECT idCpeXProduct,idTax,codeTaxType and INSERT INTO
         * (idCpeXProduct,idTax,idTaxCodeType), so note is dropped.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnNames = StringBuilder()
            val columnNameTo = StringBuilder()
            val cursorTableInfo = db.tableInfo(TABLE)
            // When the column-info cursor has no rows, the table is taken as absent. It is then
            // created empty in the new layout and nothing is copied.
            if (cursorTableInfo.count.isLteZero()) {
                if(!cursorTableInfo.isClosed){
                    cursorTableInfo.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            while (cursorTableInfo.moveToNext()) {
                val columnName: String? = cursorTableInfo.getString(Int.getOne())

                // Each kept column is added to both lists at the same position, so the SELECT list
                // and the INSERT list pair up one to one.
                when (columnName) {
                    "codeTaxType" -> {
                        columnNames.append("$columnName,")
                        columnNameTo.append("idTaxCodeType,")
                    }
                    "codeInternational" -> {
                        columnNames.append("$columnName,")
                        columnNameTo.append("idTaxInternationalCode,")
                    }
                    else ->{
                        if (COLUMNS.contains( columnName!!.uppercase() )){
                            columnNames.append("$columnName,")
                            columnNameTo.append("$columnName,")
                        }
                    }
                }
            }
            if(!cursorTableInfo.isClosed){
                cursorTableInfo.close()
            }

            // Every name was appended with a comma, so the last separator is trimmed from each
            // list before the lists go into SQL.
            columnNames.deleteCharAt(columnNames.length - Int.getOne())
            columnNameTo.deleteCharAt(columnNameTo.length - Int.getOne())

            // Rename, create, copy and drop take effect together only if setTransactionSuccessful
            // is reached before endTransaction. Otherwise endTransaction rolls them back.
            db.beginTransaction()

            // Step 1: Rename the old table
           db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            // Step 2: Create the new table
            createTableFrom1To2(db)

            // Step 3: Copy data from the old table to the new table
           db.execSQL("""
                INSERT INTO $TABLE ($columnNameTo)
                SELECT $columnNames
                FROM ${TABLE}_old
            """)

            // Step 4: Drop the old table
           db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")

        }

        /**
         * Creates the table to match the entity: String columns as TEXT, Booleans as INTEGER,
         * Doubles as REAL and the enum columns as TEXT. The two tax-code columns default to the
         * ids of TaxCodeTypeEnum.Igv and TaxInternationalCodeEnum.ValueAddedTax. Rows copied from
         * a table without those columns therefore still satisfy NOT NULL. IF NOT EXISTS makes a
         * repeat call a no-op.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase){
           db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_CPE_X_PRODUCT` TEXT NOT NULL,
                `$COLUMN_ID_TAX` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_IS_MAIN` INTEGER NOT NULL,
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL,
                `$COLUMN_VALUE` REAL NOT NULL,
                `$COLUMN_PRICE` REAL NOT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL,
                `$COLUMN_ID_TAX_CODE_TYPE` TEXT NOT NULL DEFAULT '${TaxCodeTypeEnum.Igv.id}',
                `$COLUMN_ID_TAX_INTERNATIONAL_CODE` TEXT NOT NULL DEFAULT '${TaxInternationalCodeEnum.ValueAddedTax.id}',
                PRIMARY KEY (`$COLUMN_ID_CPE_X_PRODUCT`, `$COLUMN_ID_TAX`)
                )
            """.trimIndent())
        }

    }

}
