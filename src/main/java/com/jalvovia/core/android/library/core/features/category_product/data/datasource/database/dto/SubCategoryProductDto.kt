/*
 * Room entity for sub-category rows tied to a parent category through idCategoryProduct, plus
 * hand-written SQL migrations that rebuild its table. Both migration entry points read the table's
 * current columns. They either create the table fresh when that cursor has no rows, or they rename
 * the table aside, recreate it with the same index names, copy across the columns both schemas
 * share and drop the renamed copy. The CREATE statements and index names repeat the @Entity
 * declaration, so a change to one needs the same change in the other.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * @property idCategoryProduct "Parent table"[CategoryProductDto]
 */
@Entity(
    tableName = SubCategoryProductDto.TABLE,
    indices = [
        Index(
            name = "index_${SubCategoryProductDto.TABLE}_${SubCategoryProductDto.COLUMN_NAME}",
            value = [SubCategoryProductDto.COLUMN_NAME]
        ),
        Index(
            name = "index_${SubCategoryProductDto.TABLE}_${SubCategoryProductDto.COLUMN_ID_CATEGORY_PRODUCT}",
            value = [SubCategoryProductDto.COLUMN_ID_CATEGORY_PRODUCT]
        ),
    ]
)
/**
 * Every column except code is non-null with an empty-string default, and id is the primary key.
 */
data class SubCategoryProductDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_CODE)
    val code: String? = null,
    @ColumnInfo(name = COLUMN_ID_CATEGORY_PRODUCT)
    val idCategoryProduct: String = String.empty,
) {

    companion object {
        const val TABLE = "SubCategoryProduct"
        const val PREFIX = "SCP"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_CODE = "code"
        const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"

        /**
         * Uppercased so the migration matches column names from the existing table regardless of
         * letter case.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_CODE.uppercase(),
            COLUMN_ID_CATEGORY_PRODUCT.uppercase(),
        )

        /**
         * Builds the copy list from the live table rather than from fixed names, so columns absent
         * from the old schema are left out of the INSERT. For example, an old table with id, name,
         * idCategoryProduct and an unknown extra column yields id,name,idCategoryProduct, and
         * code, being nullable, is stored as NULL.
         */
        @Suppress("CyclomaticComplexMethod")
        fun migrationFrom7To8(
            db: SupportSQLiteDatabase
        ) {
            val oldColumn = StringBuilder()
            val newColumn = StringBuilder()
            // The cursor is closed by hand on both paths before any SQL runs.
            val c = db.tableInfo(TABLE)
            val total = c.count
            // A count that isLteZero treats the table as absent, so it is only created and nothing
            // is copied.
            if (total.isLteZero()) {
                if (!c.isClosed) c.close()
                db.beginTransaction()
                createTableFrom7To8(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 7To8 $TABLE end")
                return
            }

            while (c.moveToNext()) {
                // Index one of the tableInfo cursor is read as the column name.
                val columnName = c.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase())) {
                    oldColumn.append(columnName).append(',')
                    newColumn.append(columnName).append(',')
                }
            }
            if (!c.isClosed) c.close()

            // Drops the trailing comma left by the loop.
            oldColumn.deleteCharAt(oldColumn.length - Int.one)
            newColumn.deleteCharAt(newColumn.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // SQLite keeps indexes with a renamed table, so they are dropped here. Otherwise the
            // IF NOT EXISTS index creation in createTableFrom7To8 would skip them, and the indexes
            // would vanish with the DROP TABLE that follows.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_NAME")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CATEGORY_PRODUCT")
            createTableFrom7To8(db)
            //language=SQLite
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumn)
                SELECT $oldColumn
                FROM ${TABLE}_old
            """
            )
            // remove old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 $TABLE end")
        }

        private fun createTableFrom7To8(
            db: SupportSQLiteDatabase
        ) {
            // The column definitions mirror the entity fields, and only code accepts NULL.
            val columns = """`$COLUMN_ID` TEXT NOT NULL,
`$COLUMN_NAME` TEXT NOT NULL,
`$COLUMN_CODE` TEXT,
`$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,
PRIMARY KEY(`$COLUMN_ID`)"""

            // IF NOT EXISTS makes this a no-op when the table exists; in the rebuild path the old
            // table has already been renamed, so a new one is created.
            db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (\n$columns\n)")

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CATEGORY_PRODUCT
                    ON $TABLE($COLUMN_ID_CATEGORY_PRODUCT)
                    """
            )
        }

        /**
         * Performs the same steps as migrationFrom7To8, differing only in its log text and in
         * calling createTableSync, whose statements match createTableFrom7To8.
         */
        @Suppress("CyclomaticComplexMethod")
        fun migrationSync(
            db: SupportSQLiteDatabase
        ) {
            val oldColumn = StringBuilder()
            val newColumn = StringBuilder()
            val c = db.tableInfo(TABLE)
            val total = c.count
            if (total.isLteZero()) {
                if (!c.isClosed) c.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            // Both builders end up holding the identical list, used as both target and source of
            // the copy.
            while (c.moveToNext()) {
                val columnName = c.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase())) {
                    oldColumn.append(columnName).append(',')
                    newColumn.append(columnName).append(',')
                }
            }
            if (!c.isClosed) c.close()

            oldColumn.deleteCharAt(oldColumn.length - Int.one)
            newColumn.deleteCharAt(newColumn.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_NAME")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_$COLUMN_ID_CATEGORY_PRODUCT")
            createTableSync(db)
            //language=SQLite
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumn)
                SELECT $oldColumn
                FROM ${TABLE}_old
            """
            )
            // remove old table
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        private fun createTableSync(
            db: SupportSQLiteDatabase
        ) {
            val columns = """`$COLUMN_ID` TEXT NOT NULL,
`$COLUMN_NAME` TEXT NOT NULL,
`$COLUMN_CODE` TEXT,
`$COLUMN_ID_CATEGORY_PRODUCT` TEXT NOT NULL,
PRIMARY KEY(`$COLUMN_ID`)"""

            db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (\n$columns\n)")

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )

            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_CATEGORY_PRODUCT
                    ON $TABLE($COLUMN_ID_CATEGORY_PRODUCT)
                    """
            )
        }
    }
}
