/*
 * Describes the Room table that assigns a modifier to a product's modifier group, with a name, a
 * sale price and a default flag, keyed by product, group and modifier ids together. The
 * companion's migrationFrom8To9 reads the existing table's columns and then takes one of two
 * paths. If the table is missing, createTableFrom8To9 creates it. Otherwise the table is renamed
 * to a _old copy, recreated, refilled from the columns found in COLUMNS, and the copy dropped. All
 * of this runs in one transaction and ends with a log line under the "sqlite" tag.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber

/**
 * Three-part primary key: each modifier appears once per product and group. Besides the
 * single-column indices there is a composite index on product and group. Every index name equals
 * the one createTableFrom8To9 builds, so a migrated table matches what the entity declares.
 */
@Entity(
    tableName = ProductXModifierGroupXModifierDto.TABLE,
    primaryKeys = [
        ProductXModifierGroupXModifierDto.COLUMN_ID_PRODUCT,
        ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER_GROUP,
        ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER
    ],
    indices = [
        Index(
            value = [ProductXModifierGroupXModifierDto.COLUMN_ID_PRODUCT],
            name = "index_${ProductXModifierGroupXModifierDto.TABLE}_${ProductXModifierGroupXModifierDto.COLUMN_ID_PRODUCT}"
        ),
        Index(
            value = [ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER_GROUP],
            name = "index_${ProductXModifierGroupXModifierDto.TABLE}_${ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER_GROUP}"
        ),
        Index(
            value = [
                ProductXModifierGroupXModifierDto.COLUMN_ID_PRODUCT,
                ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER_GROUP
            ],
            name = "index_${ProductXModifierGroupXModifierDto.TABLE}_${ProductXModifierGroupXModifierDto.COLUMN_ID_PRODUCT}_${ProductXModifierGroupXModifierDto.COLUMN_ID_MODIFIER_GROUP}"
        ),
        Index(
            value = [
                ProductXModifierGroupXModifierDto.COLUMN_NAME
            ],
            name = "index_${ProductXModifierGroupXModifierDto.TABLE}_${ProductXModifierGroupXModifierDto.COLUMN_NAME}"
        )
    ]
)
data class ProductXModifierGroupXModifierDto(
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,
    @ColumnInfo(name = COLUMN_ID_MODIFIER_GROUP)
    val idModifierGroup: String = String.empty,
    @ColumnInfo(name = COLUMN_ID_MODIFIER)
    val idModifier: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_SALE_PRICE)
    val salePrice: Double = Double.zero,
    @ColumnInfo(name = COLUMN_DEFAULT)
    val default: Boolean = false
) {

    companion object {

        const val TABLE = "ProductXModifierGroupXModifier"
        const val PREFIX = "PXMGXM"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"
        const val COLUMN_ID_MODIFIER = "idModifier"
        const val COLUMN_NAME = "name"
        const val COLUMN_SALE_PRICE = "salePrice"
        /**
         * default is a reserved word in SQL, so any statement that names this column has to quote
         * it. The create statement and the copy lists in the migration do this with backticks.
         */
        const val COLUMN_DEFAULT = "default"

        /**
         * A table-info count of zero or less means the table does not exist yet. Any other count
         * leads to a rebuild that copies the known columns across.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val columnsNewStr = StringBuilder()
            val columnsOldStr = StringBuilder()

            val cursorNewColumns = db.tableInfo(tableName = TABLE)
            if (cursorNewColumns.count.isLteZero) {
                // is new table
                if (!cursorNewColumns.isClosed) {
                    cursorNewColumns.close()
                }
                // New table: it is created inside a transaction and the method returns early,
                // skipping the cursor loop and the copy.
                db.beginTransaction()
                createTableFrom8To9(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                return
            }
            // Each row's text at index Int.one is taken as a column name. It is kept only when its
            // upper-case form is in COLUMNS, so an old column the entity no longer knows is left
            // out of the copy.
            while (cursorNewColumns.moveToNext()) {
                val column =
                    cursorNewColumns.getString(Int.one)
                if (COLUMNS.contains(column.uppercase())) {
                    // Backticks let the default column appear in the INSERT and SELECT lists,
                    // where the bare keyword would be a syntax error. For the columns idProduct
                    // and default, the builder holds `idProduct`,`default`, before trimming.
                    columnsNewStr.append("`").append(column).append("`,")
                    columnsOldStr.append("`").append(column).append("`,")
                }
            }
            if (!cursorNewColumns.isClosed) {
                cursorNewColumns.close()
            }
            // Drops the trailing comma, so "`idProduct`,`name`," becomes "`idProduct`,`name`". With no
            // matching column the builder is empty and this throws.
            columnsNewStr.deleteCharAt(columnsNewStr.length - Int.one)
            columnsOldStr.deleteCharAt(columnsOldStr.length - Int.one)

            db.beginTransaction()
            // Renaming keeps the old rows readable as the _old table while the new definition
            // takes the real name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom8To9(db = db)
            // The target and source lists are identical, so each kept column fills the column of
            // the same name in the rebuilt table.
            db.execSQL(
                """
                INSERT INTO $TABLE (${columnsOldStr})
                SELECT $columnsNewStr
                FROM ${TABLE}_old
            """
            )
            // The copy is dropped inside the transaction, so after the commit only the rebuilt
            // table remains.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        /**
         * Builds the table with REAL for salePrice, INTEGER for the Boolean default flag, the
         * three-column key and four indices. IF NOT EXISTS lets each statement pass when the
         * object already exists.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `$TABLE` (
                    `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                    `$COLUMN_ID_MODIFIER_GROUP` TEXT NOT NULL,
                    `$COLUMN_ID_MODIFIER` TEXT NOT NULL,
                    `$COLUMN_NAME` TEXT NOT NULL,
                    `$COLUMN_SALE_PRICE` REAL NOT NULL,
                    `$COLUMN_DEFAULT` INTEGER NOT NULL,
                    PRIMARY KEY(`$COLUMN_ID_PRODUCT`,`$COLUMN_ID_MODIFIER_GROUP`,`$COLUMN_ID_MODIFIER`)
                    )
                """.trimIndent()
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )
            // Composite index on product and group. It matches the entity's multi-column Index in
            // both name and column order.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}_${COLUMN_ID_MODIFIER_GROUP}
                    ON $TABLE($COLUMN_ID_PRODUCT,$COLUMN_ID_MODIFIER_GROUP)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_MODIFIER_GROUP
                    ON $TABLE($COLUMN_ID_MODIFIER_GROUP)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
        }

        /**
         * Upper-case names for the case-insensitive column check in migrationFrom8To9. It must
         * list every entity column, or that column is skipped during the copy.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_MODIFIER_GROUP.uppercase(),
            COLUMN_ID_MODIFIER.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_SALE_PRICE.uppercase(),
            COLUMN_DEFAULT.uppercase()
        )

    }
}
