/*
 * Defines one row of the PreparationOrder table and the schema migration for that table. The
 * companion object holds the column names, the uppercased list used to match old columns, and
 * migrationFrom1To2. The migration reads the existing column list from the database cursor. If the
 * table has no columns, it creates the table fresh. Otherwise it renames the table, recreates it,
 * copies only the columns both versions share, and drops the renamed copy, all inside one
 * transaction.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isLteZero

import java.util.Date

import timber.log.Timber

/**
 * Some property names differ from their columns: currency is stored in idCurrency,
 * statePreparationOrder in idState, percentDiscount in isPercentDiscount and freeAccount in
 * isFreeAccount; createdAt and updatedAt are declared as INTEGER columns.
 */
data class PreparationOrderDto(
    val id: String,
    val idCheckout: String?,
    val idWaiter: String,
    val waiterFirstName: String,
    val waiterLastName: String,
    val currency: CurrencyEnum,
    val paxMen: Int,
    val paxWomen: Int,
    val paxChild: Int,
    val paxOther: Int,
    val fireSequence: Int,
    val customerReference: String,
    val customerPremium: Boolean,
    val idDiningTable: String?,
    val diningTableName: String,
    val idAttentionArea: String,
    val note: String?,
    val discount: Double,
    val percentDiscount: Boolean,
    val orderNumber: String?,
    val statePreparationOrder: StatePreparationOrderEnum,
    val freeAccount: Boolean,
    val createdAt: Date,
    val updatedAt: Date
) {
    companion object {
        /**
         * Also used as the prefix of the temporary ${TABLE}_old table during migration, so no
         * other table may already carry that name.
         */
        const val TABLE: String = "PreparationOrder"
        const val COLUMN_ID: String = "id"
        const val COLUMN_ID_CHECKOUT: String = "idCheckout"
        const val COLUMN_ID_WAITER: String = "idWaiter"
        const val COLUMN_WAITER_FIRST_NAME: String = "waiterFirstName"
        const val COLUMN_WAITER_LAST_NAME: String = "waiterLastName"
        const val COLUMN_ID_CURRENCY: String = "idCurrency"
        const val COLUMN_PAX_MEN: String = "paxMen"
        const val COLUMN_PAX_WOMEN: String = "paxWomen"
        const val COLUMN_PAX_CHILD: String = "paxChild"
        const val COLUMN_PAX_OTHER: String = "paxOther"
        const val COLUMN_FIRE_SEQUENCE: String = "fireSequence"
        const val COLUMN_CUSTOMER_REFERENCE: String = "customerReference"
        const val COLUMN_CUSTOMER_PREMIUM: String = "customerPremium"
        const val COLUMN_ID_DINING_TABLE: String = "idDiningTable"
        const val COLUMN_DINING_TABLE_NAME: String = "diningTableName"
        const val COLUMN_ID_ATTENTION_AREA: String = "idAttentionArea"
        const val COLUMN_NOTE: String = "note"
        const val COLUMN_DISCOUNT: String = "discount"
        const val COLUMN_IS_PERCENT_DISCOUNT: String = "isPercentDiscount"
        const val COLUMN_ORDER_NUMBER: String = "orderNumber"
        const val COLUMN_ID_STATE: String = "idState"
        const val COLUMN_IS_FREE_ACCOUNT: String = "isFreeAccount"
        const val COLUMN_CREATED_AT: String = "createdAt"
        const val COLUMN_UPDATED_AT: String = "updatedAt"

        /**
         * Uppercased so that names read from the cursor can be matched without regard to case; a
         * column added to the schema but left out here will not have its old data copied.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_CHECKOUT.uppercase(),
            COLUMN_ID_WAITER.uppercase(),
            COLUMN_WAITER_FIRST_NAME.uppercase(),
            COLUMN_WAITER_LAST_NAME.uppercase(),
            COLUMN_ID_CURRENCY.uppercase(),
            COLUMN_PAX_MEN.uppercase(),
            COLUMN_PAX_WOMEN.uppercase(),
            COLUMN_PAX_CHILD.uppercase(),
            COLUMN_PAX_OTHER.uppercase(),
            COLUMN_FIRE_SEQUENCE.uppercase(),
            COLUMN_CUSTOMER_REFERENCE.uppercase(),
            COLUMN_CUSTOMER_PREMIUM.uppercase(),
            COLUMN_ID_DINING_TABLE.uppercase(),
            COLUMN_DINING_TABLE_NAME.uppercase(),
            COLUMN_ID_ATTENTION_AREA.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
            COLUMN_ORDER_NUMBER.uppercase(),
            COLUMN_ID_STATE.uppercase(),
            COLUMN_IS_FREE_ACCOUNT.uppercase(),
            COLUMN_CREATED_AT.uppercase(),
            COLUMN_UPDATED_AT.uppercase()
        )

        /**
         * Must run inside a migration step, before anything reads the table, because it can drop
         * and recreate the table.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val previousColumns = StringBuilder()
            val currentColumns = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // A count of zero rows in the column info means the table does not exist yet, so there
            // is nothing to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                // The create runs in its own transaction and is committed only because
                // setTransactionSuccessful is called before endTransaction.
                db.beginTransaction()
                db.createTableFrom1To2()
                db.setTransactionSuccessful()
                db.endTransaction()
            } else {
                // keep only the existing columns that the new schema also knows
                while (cursor.moveToNext()) {
                    // Index one of each column-info row is taken as the column name.
                    val column: String = cursor.getString(Int.one)
                    // For example, an old column "paxMen" is kept as "PAXMEN" matches, while a
                    // column absent from COLUMNS is skipped and its data is lost.
                    if (COLUMNS.contains(column.uppercase())) {
                        previousColumns.append(column).append(",")
                        // Both builders receive the same names in the same order, so each SELECT
                        // column lines up with its INSERT target; new columns take their DEFAULT
                        // values.
                        currentColumns.append(column).append(",")
                    }
                }

                if (!cursor.isClosed) {
                    cursor.close()
                }

                // Removes the trailing comma left by the loop, turning "id,note," into "id,note".
                previousColumns.apply { deleteCharAt(this.length - Int.one) }
                currentColumns.apply { deleteCharAt(this.length - Int.one) }

                // The rename has to come first, or CREATE TABLE IF NOT EXISTS would find the old
                // table and do nothing. Each NOT NULL column without a default must exist in the
                // old table, or the INSERT fails.
                db.beginTransaction()
                /** rename table **/
                db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
                /** create new table **/
                db.createTableFrom1To2()
                /** restore info table **/
                db.execSQL(
                    """
                INSERT INTO $TABLE ($currentColumns)
                SELECT $previousColumns
                FROM ${TABLE}_old
            """
                )
                /** delete old table **/
                db.execSQL("DROP TABLE ${TABLE}_old")
                // Marks the rename, create, copy and drop to be committed together by
                // endTransaction; without this call all four are rolled back.
                db.setTransactionSuccessful()
                db.endTransaction()
            }
            // Logged after both branches, whether the table was created or migrated.
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Backticks quote every name. Defaults fill the count columns with zero, text columns with
         * an empty string and isPercentDiscount with one. The PRIMARY KEY on id rejects duplicate
         * ids during the copy.
         */
        private fun SupportSQLiteDatabase.createTableFrom1To2() {
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_CHECKOUT` TEXT DEFAULT NULL,
                `$COLUMN_ID_WAITER` TEXT NOT NULL,
                `$COLUMN_WAITER_FIRST_NAME` TEXT NOT NULL,
                `$COLUMN_WAITER_LAST_NAME` TEXT NOT NULL,
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_PAX_MEN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_WOMEN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_CHILD` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_OTHER` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_FIRE_SEQUENCE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_CUSTOMER_REFERENCE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_CUSTOMER_PREMIUM` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_DINING_TABLE` TEXT DEFAULT NULL,
                `$COLUMN_DINING_TABLE_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_ATTENTION_AREA` TEXT NOT NULL DEFAULT '',
                `$COLUMN_NOTE` TEXT DEFAULT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_IS_PERCENT_DISCOUNT` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_ORDER_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_ID_STATE` TEXT NOT NULL,
                `$COLUMN_IS_FREE_ACCOUNT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_CREATED_AT` INTEGER NOT NULL,
                `$COLUMN_UPDATED_AT` INTEGER NOT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
