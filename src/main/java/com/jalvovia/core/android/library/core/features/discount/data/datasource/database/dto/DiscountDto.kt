/*
 * Describes one discount row and owns the SQLite layout of the Discount table, along with the
 * migration steps that move it between schema versions. migrationFrom2To3 and migrationSync
 * rebuild the table: they read its current columns, rename it to Discount_old, create the target
 * layout, copy the shared columns across and drop the old copy. migrationFrom3To4 adds columns in
 * place, and migrationFrom7To8 adds a composite index on the start and end dates. Each step runs
 * inside a transaction on the SupportSQLiteDatabase it receives.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber
import java.util.Date

/**
 * Every field has a default, so DiscountDto() is a valid row. These defaults line up with the
 * table's SQL defaults where both exist: applyToAllCustomers is true, matching DEFAULT 1, and
 * applyToNewCustomer is false, matching DEFAULT 0.
 */
data class DiscountDto(
    val id: String = String.empty,
    val name: String = String.empty,

    val discountType: DiscountTypeEnum = DiscountTypeEnum.Global,
    val amount: Double = Double.zero,
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val discountApplyType: DiscountApplyTypeEnum = DiscountApplyTypeEnum.Automatic,
    val canBeStackable: Boolean = false,
    val applyAllDays: Boolean = true,
    val applyToAssociatedCustomer: Boolean = false,
    val applyToNewCustomer: Boolean = false,
    val applyToAllCustomers: Boolean = true,
    val discountMinimumPurchaseType: DiscountMinimumPurchaseTypeEnum = DiscountMinimumPurchaseTypeEnum.None,
    val minimumPurchaseValue: Double = Double.zero,
    val dateTimeStart: Date = Date(),
    val dateTimeEnd: Date? = null,
    val maximumScopeEnable: Boolean = false,
    val maximumUseByPersonEnable: Boolean = false,
    val maximumAmountEnable: Boolean = false,
    val maximumAmount: Double = Double.zero,
    val purchaseTypeEnum: DiscountPurchaseTypeEnum = DiscountPurchaseTypeEnum.Quantity,
    val purchaseValue: Double = Double.zero,
    val receiveQuantity: Double = Double.zero,
    val receiveDiscount: Double = Double.zero,
    val receivePercent: Boolean = true
) {
    /**
     * The table and column names live here so the migrations and the schema strings use the same
     * identifiers.
     */
    companion object {
        const val PREFIX = "D"
        const val TABLE = "Discount"

        /**
         * The column names are what the SQL uses, and some differ from the property names.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_ID_DISCOUNT_TYPE = "idDiscountType"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_IS_PERCENT = "isPercent"
        const val COLUMN_CURRENCY = "currency"
        const val COLUMN_ID_DISCOUNT_APPLY_TYPE = "idDiscountApplyType"
        const val COLUMN_CAN_BE_STACKABLE = "canBeStackable"
        const val COLUMN_APPLY_ALL_DAYS = "applyAllDays"
        const val COLUMN_APPLY_TO_ASSOCIATED_CLIENT = "applyToAssociatedClient"
        const val COLUMN_APPLY_TO_NEW_CLIENT = "applyToNewClient"
        /**
         * The constant and the applyToAllCustomers property say "customers", but the stored column
         * is named applyToAllClients.
         */
        const val COLUMN_APPLY_TO_ALL_CUSTOMERS = "applyToAllClients"
        const val COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE = "idDiscountMinimumPurchaseType"
        const val COLUMN_MINIMUM_PURCHASE_VALUE = "minimumPurchaseValue"
        const val COLUMN_DATE_TIME_START = "dateTimeStart"
        const val COLUMN_DATE_TIME_END = "dateTimeEnd"
        const val COLUMN_MAXIMUM_SCOPE_ENABLE = "maximumScopeEnable"
        const val COLUMN_MAXIMUM_USE_BY_PERSON_ENABLE = "maximumUseByPersonEnable"
        const val COLUMN_MAXIMUM_AMOUNT_ENABLE = "maximumAmountEnable"
        const val COLUMN_MAXIMUM_AMOUNT = "maximumAmount"
        const val COLUMN_ID_DISCOUNT_PURCHASE_TYPE = "idDiscountPurchaseType"
        const val COLUMN_PURCHASE_VALUE = "purchaseValue"
        const val COLUMN_RECEIVE_QUANTITY = "receiveQuantity"
        const val COLUMN_RECEIVE_DISCOUNT = "receiveDiscount"
        const val COLUMN_RECEIVE_IS_PERCENT = "receiveIsPercent"

        /**
         * This is the full set of 25 columns in the layout built by createTableSync. The names are
         * upper-cased so that membership checks ignore case, which matches how SQLite compares
         * identifiers.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_ID_DISCOUNT_TYPE.uppercase(),
            COLUMN_AMOUNT.uppercase(),
            COLUMN_IS_PERCENT.uppercase(),
            COLUMN_CURRENCY.uppercase(),
            COLUMN_ID_DISCOUNT_APPLY_TYPE.uppercase(),
            COLUMN_CAN_BE_STACKABLE.uppercase(),
            COLUMN_APPLY_ALL_DAYS.uppercase(),
            COLUMN_APPLY_TO_ASSOCIATED_CLIENT.uppercase(),
            COLUMN_APPLY_TO_NEW_CLIENT.uppercase(),
            COLUMN_APPLY_TO_ALL_CUSTOMERS.uppercase(),
            COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE.uppercase(),
            COLUMN_MINIMUM_PURCHASE_VALUE.uppercase(),
            COLUMN_DATE_TIME_START.uppercase(),
            COLUMN_DATE_TIME_END.uppercase(),
            COLUMN_MAXIMUM_SCOPE_ENABLE.uppercase(),
            COLUMN_MAXIMUM_USE_BY_PERSON_ENABLE.uppercase(),
            COLUMN_MAXIMUM_AMOUNT_ENABLE.uppercase(),
            COLUMN_MAXIMUM_AMOUNT.uppercase(),
            COLUMN_ID_DISCOUNT_PURCHASE_TYPE.uppercase(),
            COLUMN_PURCHASE_VALUE.uppercase(),
            COLUMN_RECEIVE_QUANTITY.uppercase(),
            COLUMN_RECEIVE_DISCOUNT.uppercase(),
            COLUMN_RECEIVE_IS_PERCENT.uppercase()
        )

        /**
         * Rebuilds the table into the 21-column layout of createTableFrom2To3. Old columns that
         * are not in that layout are discarded, and the new layout's columns that the old table
         * lacks are left to their SQL defaults.
         */
        fun migrationFrom2To3(db: SupportSQLiteDatabase) {
            // Despite the name, this list selects the columns to keep. It holds the 21 columns of
            // the version-3 layout and leaves out the four that migrationFrom3To4 adds later.
            val excludeColumns = listOf(
                COLUMN_ID.uppercase(),
                COLUMN_NAME.uppercase(),
                COLUMN_ID_DISCOUNT_TYPE.uppercase(),
                COLUMN_AMOUNT.uppercase(),
                COLUMN_IS_PERCENT.uppercase(),
                COLUMN_CURRENCY.uppercase(),
                COLUMN_ID_DISCOUNT_APPLY_TYPE.uppercase(),
                COLUMN_CAN_BE_STACKABLE.uppercase(),
                COLUMN_APPLY_ALL_DAYS.uppercase(),
                COLUMN_APPLY_TO_ASSOCIATED_CLIENT.uppercase(),
                COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE.uppercase(),
                COLUMN_MINIMUM_PURCHASE_VALUE.uppercase(),
                COLUMN_DATE_TIME_START.uppercase(),
                COLUMN_DATE_TIME_END.uppercase(),
                COLUMN_MAXIMUM_AMOUNT_ENABLE.uppercase(),
                COLUMN_MAXIMUM_AMOUNT.uppercase(),
                COLUMN_ID_DISCOUNT_PURCHASE_TYPE.uppercase(),
                COLUMN_PURCHASE_VALUE.uppercase(),
                COLUMN_RECEIVE_QUANTITY.uppercase(),
                COLUMN_RECEIVE_DISCOUNT.uppercase(),
                COLUMN_RECEIVE_IS_PERCENT.uppercase()
            )

            // Both builders receive the same names in the same order, so the INSERT column list
            // lines up with the SELECT list one to one.
            val columnsOldString = StringBuilder()
            val columnsString = StringBuilder()
            // Each row of this cursor describes one existing column of the table, and the code
            // reads that column's name from index 1.
            val cursor = db.tableInfo(TABLE)
            // No table info means the table does not exist yet: just create it
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom2To3(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 2To3 $TABLE end")
                return
            }
            // A row is kept only if its name, upper-cased, appears in excludeColumns. The name is
            // appended in its stored spelling, so the SQL below uses the table's own casing.
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)!!
                if (column.uppercase() in excludeColumns) {
                    columnsOldString.append(column).append(",")
                    columnsString.append(column).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            // This strips the trailing comma, for example turning "id,name," into "id,name". It
            // needs at least one matching column: with none, length minus one is -1 and
            // deleteCharAt throws StringIndexOutOfBoundsException.
            columnsOldString.deleteCharAt(columnsOldString.length - Int.one)
            columnsString.deleteCharAt(columnsString.length - Int.one)

            db.beginTransaction()
            // Renaming frees the name Discount. Because of that, the CREATE TABLE IF NOT EXISTS in
            // createTableFrom2To3 really creates the new table instead of being skipped.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom2To3(db)
            // This copies every row across, keeping only the selected columns. The new schema
            // makes id the primary key, so duplicate ids in the old table would make this INSERT
            // fail.
            val sqlInsertAndDelete = """
                INSERT INTO $TABLE ($columnsString)
                SELECT $columnsOldString
                FROM ${TABLE}_old
            """
            db.execSQL(sqlInsertAndDelete)
            // The old table is dropped only after the copy, and all of it stays inside the
            // transaction opened above.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 2To3 $TABLE end")
        }

        /**
         * Builds the version-3 layout. Booleans and both dates are stored as INTEGER, dateTimeEnd
         * is the only nullable column, and currency defaults to the id of CurrencyEnum.Pen.
         */
        private fun createTableFrom2To3(db: SupportSQLiteDatabase) {
            val sql = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL, 
                `$COLUMN_NAME` TEXT NOT NULL, 
                `$COLUMN_ID_DISCOUNT_TYPE` TEXT NOT NULL, 
                `$COLUMN_AMOUNT` REAL NOT NULL, 
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL, 
                `$COLUMN_CURRENCY` TEXT NOT NULL DEFAULT '${CurrencyEnum.Pen.id}', 
                `$COLUMN_ID_DISCOUNT_APPLY_TYPE` TEXT NOT NULL, 
                `$COLUMN_CAN_BE_STACKABLE` INTEGER NOT NULL, 
                `$COLUMN_APPLY_ALL_DAYS` INTEGER NOT NULL, 
                `$COLUMN_APPLY_TO_ASSOCIATED_CLIENT` INTEGER NOT NULL, 
                `$COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE` TEXT NOT NULL, 
                `$COLUMN_MINIMUM_PURCHASE_VALUE` REAL NOT NULL, 
                `$COLUMN_DATE_TIME_START` INTEGER NOT NULL, 
                `$COLUMN_DATE_TIME_END` INTEGER, 
                `$COLUMN_MAXIMUM_AMOUNT_ENABLE` INTEGER NOT NULL, 
                `$COLUMN_MAXIMUM_AMOUNT` REAL NOT NULL, 
                `$COLUMN_ID_DISCOUNT_PURCHASE_TYPE` TEXT NOT NULL, 
                `$COLUMN_PURCHASE_VALUE` REAL NOT NULL, 
                `$COLUMN_RECEIVE_QUANTITY` REAL NOT NULL, 
                `$COLUMN_RECEIVE_DISCOUNT` REAL NOT NULL, 
                `$COLUMN_RECEIVE_IS_PERCENT` INTEGER NOT NULL, 
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            db.execSQL(sql)
        }

        /**
         * Adds the four version-4 columns to the existing table inside a transaction. It assumes
         * the table exists and does not have these columns yet.
         */
        fun migrationFrom3To4(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom3To4(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 3To4 $TABLE end")
        }

        /**
         * SQLite only lets ADD COLUMN declare NOT NULL when a non-null default is given. That
         * default fills every existing row, so old discounts end up with applyToNewClient 0,
         * applyToAllClients 1 and both maximum flags 0.
         */
        private fun createTableFrom3To4(db: SupportSQLiteDatabase) {
            val sqlApplyToNewClient =
                "ALTER TABLE $TABLE ADD COLUMN $COLUMN_APPLY_TO_NEW_CLIENT INTEGER NOT NULL DEFAULT ${Int.zero}"
            db.execSQL(sqlApplyToNewClient)
            val sqlApplyToAllClients =
                "ALTER TABLE $TABLE ADD COLUMN $COLUMN_APPLY_TO_ALL_CUSTOMERS INTEGER NOT NULL DEFAULT ${Int.one}"
            db.execSQL(sqlApplyToAllClients)
            val sqlMaximumScopeEnable =
                "ALTER TABLE $TABLE ADD COLUMN $COLUMN_MAXIMUM_SCOPE_ENABLE INTEGER NOT NULL DEFAULT ${Int.zero}"
            db.execSQL(sqlMaximumScopeEnable)
            val sqlMaximumUseByPersonEnable =
                "ALTER TABLE $TABLE ADD COLUMN $COLUMN_MAXIMUM_USE_BY_PERSON_ENABLE INTEGER NOT NULL DEFAULT ${Int.zero}"
            db.execSQL(sqlMaximumUseByPersonEnable)
        }

        /**
         * Adds the date-range index to an existing table inside a transaction.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        private fun createTableFrom7To8(db: SupportSQLiteDatabase) {
            // This builds the index name index_Discount_dateTimeStart_dateTimeEnd. The same name
            // is created again in createTableSync and dropped in migrationSync, so all three
            // places must keep the same pattern.
            val index = "${TABLE}_${COLUMN_DATE_TIME_START}_${COLUMN_DATE_TIME_END}"
            val sqlDateTimeGroup = """
                    CREATE INDEX IF NOT EXISTS index_${index}
                    ON $TABLE($COLUMN_DATE_TIME_START,$COLUMN_DATE_TIME_END)
                    """
            db.execSQL(sqlDateTimeGroup)
        }

        /**
         * Brings any existing version of the table to the full 25-column layout. It follows the
         * same steps as migrationFrom2To3 but keeps every column listed in COLUMNS. If the table
         * is missing, it simply creates the table and its index.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            Timber.tag("sqlite").d("migration Sync $TABLE")

            val columnsOldString = StringBuilder()
            val columnsString = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // No table info means the table does not exist yet: just create it
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)!!
                // A column is copied only if it exists in both the old table and the new layout.
                // For example, an old table without maximumScopeEnable gets that column filled
                // from its DEFAULT 0.
                if (column.uppercase() in COLUMNS) {
                    columnsOldString.append(column).append(",")
                    columnsString.append(column).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            // As in migrationFrom2To3, at least one column must have matched, or deleteCharAt(-1)
            // throws.
            columnsOldString.deleteCharAt(columnsOldString.length - Int.one)
            columnsString.deleteCharAt(columnsString.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // In SQLite, an index stays attached to its table through a rename, so after the
            // rename it still holds its name on Discount_old. Dropping it frees the name. Without
            // this, the CREATE INDEX IF NOT EXISTS in createTableSync would be skipped and the new
            // table would have no index.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_DATE_TIME_START}_${COLUMN_DATE_TIME_END}")
            createTableSync(db)
            val sqlInsertAndDelete = """
                INSERT INTO $TABLE ($columnsString)
                SELECT $columnsOldString
                FROM ${TABLE}_old
            """
            db.execSQL(sqlInsertAndDelete)
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Creates the complete layout, which is the version-3 columns plus the four version-4
         * columns, each with the same default that migrationFrom3To4 gives it. It then creates the
         * same composite index that createTableFrom7To8 builds.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            val sql = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL, 
                `$COLUMN_NAME` TEXT NOT NULL, 
                `$COLUMN_ID_DISCOUNT_TYPE` TEXT NOT NULL, 
                `$COLUMN_AMOUNT` REAL NOT NULL, 
                `$COLUMN_IS_PERCENT` INTEGER NOT NULL, 
                `$COLUMN_CURRENCY` TEXT NOT NULL DEFAULT '${CurrencyEnum.Pen.id}', 
                `$COLUMN_ID_DISCOUNT_APPLY_TYPE` TEXT NOT NULL, 
                `$COLUMN_CAN_BE_STACKABLE` INTEGER NOT NULL, 
                `$COLUMN_APPLY_ALL_DAYS` INTEGER NOT NULL, 
                `$COLUMN_APPLY_TO_ASSOCIATED_CLIENT` INTEGER NOT NULL, 
                `$COLUMN_APPLY_TO_NEW_CLIENT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_APPLY_TO_ALL_CUSTOMERS` INTEGER NOT NULL DEFAULT ${Int.one}, 
                `$COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE` TEXT NOT NULL, 
                `$COLUMN_MINIMUM_PURCHASE_VALUE` REAL NOT NULL, 
                `$COLUMN_DATE_TIME_START` INTEGER NOT NULL, 
                `$COLUMN_DATE_TIME_END` INTEGER, 
                `$COLUMN_MAXIMUM_SCOPE_ENABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_MAXIMUM_USE_BY_PERSON_ENABLE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_MAXIMUM_AMOUNT_ENABLE` INTEGER NOT NULL, 
                `$COLUMN_MAXIMUM_AMOUNT` REAL NOT NULL, 
                `$COLUMN_ID_DISCOUNT_PURCHASE_TYPE` TEXT NOT NULL, 
                `$COLUMN_PURCHASE_VALUE` REAL NOT NULL, 
                `$COLUMN_RECEIVE_QUANTITY` REAL NOT NULL, 
                `$COLUMN_RECEIVE_DISCOUNT` REAL NOT NULL, 
                `$COLUMN_RECEIVE_IS_PERCENT` INTEGER NOT NULL, 
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            db.execSQL(sql)
            // The table must exist before the index, which is why the index is created only after
            // the CREATE TABLE has run.
            val index = "${TABLE}_${COLUMN_DATE_TIME_START}_${COLUMN_DATE_TIME_END}"
            val sqlDateTimeGroup = """
                    CREATE INDEX IF NOT EXISTS index_${index}
                    ON $TABLE($COLUMN_DATE_TIME_START,$COLUMN_DATE_TIME_END)
                    """
            db.execSQL(sqlDateTimeGroup)
        }
    }
}
