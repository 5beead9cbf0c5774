/*
 * Describes the Room table that links a product to a modifier group, with the group's name, a pick
 * limit and a required flag, keyed by the two ids together. The companion's migrationFrom8To9
 * reads the existing table's columns and then takes one of two paths. If the table is missing, it
 * is created fresh. Otherwise it is rebuilt: renamed to a _old copy, recreated by
 * createTableFrom8To9, filled from the shared columns, and the copy dropped. COLUMNS decides which
 * old columns are copied. Both paths run in one transaction and log their end under the "sqlite"
 * tag.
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
 * The primary key is the pair of ids, so a product lists each modifier group at most once. Each
 * index name here is the same string that createTableFrom8To9 builds, so a migrated table carries
 * the indices this entity declares.
 */
@Entity(
    tableName = ProductXModifierGroupDto.TABLE,
    primaryKeys = [
        ProductXModifierGroupDto.COLUMN_ID_PRODUCT,
        ProductXModifierGroupDto.COLUMN_ID_MODIFIER_GROUP
    ],
    indices = [
        Index(
            value = [ProductXModifierGroupDto.COLUMN_ID_PRODUCT],
            name = "index_${ProductXModifierGroupDto.TABLE}_${ProductXModifierGroupDto.COLUMN_ID_PRODUCT}"
        ),
        Index(
            value = [ProductXModifierGroupDto.COLUMN_ID_MODIFIER_GROUP],
            name = "index_${ProductXModifierGroupDto.TABLE}_${ProductXModifierGroupDto.COLUMN_ID_MODIFIER_GROUP}"
        ),
        Index(
            value = [ProductXModifierGroupDto.COLUMN_NAME],
            name = "index_${ProductXModifierGroupDto.TABLE}_${ProductXModifierGroupDto.COLUMN_NAME}",
        )
    ]
)
data class ProductXModifierGroupDto(
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,
    @ColumnInfo(name = COLUMN_ID_MODIFIER_GROUP)
    val idModifierGroup: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_MAX_TO_PICK)
    val maxToPick: Int = Int.zero,
    @ColumnInfo(name = COLUMN_REQUIRED)
    val required: Boolean = false,
) {

    companion object {

        const val TABLE = "ProductXModifierGroup"
        const val PREFIX = "PXMG"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"
        const val COLUMN_NAME = "name"
        const val COLUMN_MAX_TO_PICK = "maxToPick"
        const val COLUMN_REQUIRED = "required"

        /**
         * db.tableInfo gives one cursor row per column of the existing table. A count of zero or
         * less is taken to mean the table does not exist yet.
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
                // Fresh table: only the create step runs, because there are no old rows to copy.
                db.beginTransaction()
                createTableFrom8To9(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                return
            }
            // Each row's text at index Int.one is read as a column name. It is kept only if its
            // upper-case form is in COLUMNS, so a column spelled IdProduct still matches
            // idProduct, and an old column this entity does not know is left out of the copy.
            while (cursorNewColumns.moveToNext()) {
                val column =
                    cursorNewColumns.getString(Int.one)
                if (COLUMNS.contains(column.uppercase())) {
                    columnsNewStr.append(column).append(",")
                    columnsOldStr.append(column).append(",")
                }
            }
            if (!cursorNewColumns.isClosed) {
                cursorNewColumns.close()
            }
            // The loop leaves a comma after the last name, so idProduct,name, becomes
            // idProduct,name. If nothing matched, the builder is empty and deleteCharAt throws
            // before the table is touched.
            columnsNewStr.deleteCharAt(columnsNewStr.length - Int.one)
            columnsOldStr.deleteCharAt(columnsOldStr.length - Int.one)

            db.beginTransaction()
            // The table is renamed rather than altered, so createTableFrom8To9 can build the new
            // definition under the real name while the old rows stay readable for the copy.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom8To9(db = db)
            // The same list names both the target and the source columns, so each kept column
            // fills the column of the same name.
            db.execSQL(
                """
                INSERT INTO $TABLE (${columnsOldStr})
                SELECT $columnsNewStr
                FROM ${TABLE}_old
            """
            )
            // The copy is removed inside the same transaction, so once it commits only the rebuilt
            // table remains.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        /**
         * Creates the table with the entity's types, NOT NULL rules and composite key, plus the
         * three single-column indices. IF NOT EXISTS makes each statement do nothing when the
         * object is already there.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `$TABLE` (
                    `$COLUMN_ID_PRODUCT` TEXT NOT NULL,
                    `$COLUMN_ID_MODIFIER_GROUP` TEXT NOT NULL,
                    `$COLUMN_NAME` TEXT NOT NULL,
                    `$COLUMN_MAX_TO_PICK` INTEGER NOT NULL,
                    `$COLUMN_REQUIRED` INTEGER NOT NULL,
                    PRIMARY KEY(`$COLUMN_ID_PRODUCT`,`$COLUMN_ID_MODIFIER_GROUP`)
                    )
                """.trimIndent()
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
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
         * Upper-cased once so the check in migrationFrom8To9 compares names regardless of case.
         * Every entity column must be listed here, or that column is not copied.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_ID_MODIFIER_GROUP.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_MAX_TO_PICK.uppercase(),
            COLUMN_REQUIRED.uppercase()
        )

    }
}
