/*
 * Defines the Room entity for a shopping cart row, plus the hand-written SQL that moves the
 * ShoppingCart table from schema version 1 to 2 and from 6 to 7. The column-name constants feed
 * both the entity annotations and the migration SQL, so renaming one changes both.
 * migrationFrom1To2 either creates the table outright or rebuilds it, copying over only the
 * columns it still knows. migrationFrom6To7 adds the two indexes declared on the entity. Each
 * migration runs its statements inside one transaction on the database it is given.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber

/**
 * These index names match the ones created in createTableFrom6To7, so the indexes the migration
 * builds carry the names declared here.
 */
@Entity(
        tableName = ShoppingCartDto.TABLE,
        indices = [
            Index(value = [ShoppingCartDto.COLUMN_IS_QUICK_SALE], name = "index_ShoppingCart_isQuickSale"),
            Index(value = [ShoppingCartDto.COLUMN_CREATED], name = "index_ShoppingCart_created")
        ]
)
data class ShoppingCartDto(
        @PrimaryKey
        @ColumnInfo(name = ShoppingCartDto.COLUMN_ID)
        val id: String,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_ALIAS)
        val alias: String,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_ID_CURRENCY)
        val currency: CurrencyEnum,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_CREATED)
        val created: Date,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_MODIFIED)
        val modified: Date,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_ID_SELLER)
        val idSeller: String,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_SELLER_FIRST_NAME)
        val sellerFirstName: String,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_SELLER_LAST_NAME)
        val sellerLastName: String,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_NOTE)
        val note: String?,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_DISCOUNT)
        val discount: Double,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_IS_PERCENT_DISCOUNT)
        val percentDiscount: Boolean,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_IS_QUICK_SALE)
        val quickSale: Boolean,

        @ColumnInfo(name = ShoppingCartDto.COLUMN_ID_CUSTOMER)
        val idCustomer: String?
) {
    companion object {
        const val TABLE = "ShoppingCart"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_CREATED = "created"
        const val COLUMN_MODIFIED = "modified"
        const val COLUMN_ALIAS = "alias"
        const val COLUMN_ID_SELLER = "idSeller"
        const val COLUMN_SELLER_FIRST_NAME = "sellerFirstName"
        const val COLUMN_SELLER_LAST_NAME = "sellerLastName"
        const val COLUMN_NOTE = "note"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_IS_PERCENT_DISCOUNT = "isPercentDiscount"
        const val COLUMN_IS_QUICK_SALE = "isQuickSale"
        const val COLUMN_ID_CUSTOMER = "idCustomer"

        /**
         * Upper-cased so the 1-to-2 copy can match the old table's column names without regard to
         * case; for example, an old column named Alias becomes ALIAS and is kept.
         */
        private val COLUMNS = listOf(
                COLUMN_ID.uppercase(),
                COLUMN_ALIAS.uppercase(),
                COLUMN_ID_CURRENCY.uppercase(),
                COLUMN_CREATED.uppercase(),
                COLUMN_MODIFIED.uppercase(),
                COLUMN_ID_SELLER.uppercase(),
                COLUMN_SELLER_FIRST_NAME.uppercase(),
                COLUMN_SELLER_LAST_NAME.uppercase(),
                COLUMN_NOTE.uppercase(),
                COLUMN_DISCOUNT.uppercase(),
                COLUMN_IS_PERCENT_DISCOUNT.uppercase(),
                COLUMN_IS_QUICK_SALE.uppercase(),
                COLUMN_ID_CUSTOMER.uppercase(),
        )

        /**
         * Whether it builds a fresh table or rebuilds the old one, both branches end with the same
         * table layout from createTableFrom1To2.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // A table-info result with no rows is taken to mean the table is absent, so the new
            // table is created empty and nothing is copied.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()

                createTableFrom1To2(db)

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 ShoppingCart end")
            } else {
                // Keep only the columns that still exist in the new schema
                while (cursor.moveToNext()) {
                    // Index 1 of each table-info row is read as the column name. Names not in
                    // COLUMNS are dropped, so their data is not carried over.
                    val columnName = cursor.getString(Int.one)
                    if (columnName.uppercase() in COLUMNS) {
                        oldColumns.append(columnName).append(",")
                        newColumns.append(columnName).append(",")
                    }
                }

                if (!cursor.isClosed) {
                    cursor.close()
                }

                // Strips the trailing comma, so with id and alias kept the lists go from
                // "id,alias," to "id,alias". This needs at least one kept column.
                oldColumns.deleteCharAt(oldColumns.length - Int.one)
                newColumns.deleteCharAt(newColumns.length - Int.one)

                db.beginTransaction()

                // The old table must be renamed first, because the new one is created under the
                // same name.
                db.execSQL(
                        """
                        ALTER TABLE $TABLE
                        RENAME TO ${TABLE}_old
                        """.trimIndent()
                )

                createTableFrom1To2(db)

                // Both lists hold the same names in the same order, so each value lands in its own
                // column. Columns the old table lacked take the defaults from createTableFrom1To2,
                // such as discount 0.0, isPercentDiscount 1 and isQuickSale 0.
                db.execSQL(
                        """
                    INSERT INTO $TABLE ($newColumns)
                    SELECT $oldColumns
                    FROM ${TABLE}_old
                """.trimIndent()
                )

                db.execSQL(
                        """
                    DROP TABLE ${TABLE}_old
                """.trimIndent()
                )

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 ShoppingCart end")
            }
        }

        /**
         * Dates are INTEGER columns and booleans are INTEGER 0 or 1. Only note and idCustomer may
         * be null, matching the two nullable fields of the entity.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                    """
                CREATE TABLE $TABLE (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ALIAS` TEXT NOT NULL,
                `$COLUMN_CREATED` INTEGER NOT NULL,
                `$COLUMN_MODIFIED` INTEGER NOT NULL,
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_ID_SELLER` TEXT NOT NULL,
                `$COLUMN_SELLER_FIRST_NAME` TEXT NOT NULL,
                `$COLUMN_SELLER_LAST_NAME` TEXT NOT NULL,
                `$COLUMN_NOTE` TEXT DEFAULT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_IS_PERCENT_DISCOUNT` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_IS_QUICK_SALE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_CUSTOMER` TEXT,
                PRIMARY KEY (`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }

        /**
         * Only adds indexes; IF NOT EXISTS lets it run on a table that already has them without
         * failing.
         */
        fun migrationFrom6To7(db: SupportSQLiteDatabase) {
            db.beginTransaction()

            createTableFrom6To7(db)

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 6To7 ShoppingCart end")
        }

        private fun createTableFrom6To7(db: SupportSQLiteDatabase) {
            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_ShoppingCart_isQuickSale
                    ON $TABLE($COLUMN_IS_QUICK_SALE)
                    """.trimIndent()
            )

            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_ShoppingCart_created
                    ON $TABLE($COLUMN_CREATED)
                    """.trimIndent()
            )
        }
    }
}
