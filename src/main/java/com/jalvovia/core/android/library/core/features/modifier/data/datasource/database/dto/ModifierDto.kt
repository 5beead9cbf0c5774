/*
 * Defines the Room entity for the Modifier table, keyed by id and indexed on name and
 * idModifierGroup, along with helpers that rebuild the table during migrations. Both migration
 * functions read the existing table's columns and keep those listed in COLUMNS. They then rename
 * the old table, create the new table and its indexes, copy the kept columns across and drop the
 * old table. When the table is not found, they only create it. The column constants feed the
 * entity annotations, the index names and the migration SQL, so renaming one affects all of them.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber
import java.util.Locale

/**
 * Room names these indexes index_Modifier_name and index_Modifier_idModifierGroup by default,
 * which is why the migrations create and drop indexes under those names.
 */
@Entity(
        tableName = ModifierDto.TABLE,
        indices = [
            Index(value = [ModifierDto.COLUMN_NAME]),
            Index(value = [ModifierDto.COLUMN_ID_MODIFIER_GROUP])
        ]
)
/**
 * Every field has a default, so the class can be built with no arguments: empty id, name and group
 * id, and a zero price.
 */
data class ModifierDto(

        @PrimaryKey
        @ColumnInfo(name = ModifierDto.COLUMN_ID)
        val id: String = String.empty,

        @ColumnInfo(name = ModifierDto.COLUMN_NAME)
        val name: String = String.empty,

        @ColumnInfo(name = ModifierDto.COLUMN_SALE_PRICE)
        val salePrice: Double = Double.zero,

        @ColumnInfo(name = ModifierDto.COLUMN_ID_MODIFIER_GROUP)
        val idModifierGroup: String = String.empty

) {

    companion object {

        const val TABLE = "Modifier"
        const val PREFIX = "M"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_SALE_PRICE = "salePrice"
        const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"

        /**
         * Uppercased with Locale.ROOT so the migrations match column names regardless of case and
         * of the device locale.
         */
        private val COLUMNS = listOf(
                COLUMN_ID,
                COLUMN_NAME,
                COLUMN_SALE_PRICE,
                COLUMN_ID_MODIFIER_GROUP
        ).map { it.uppercase(Locale.ROOT) }

        /**
         * Rebuilds the table while keeping its data. Columns found in the old table but not listed
         * in COLUMNS are not copied and are lost when the old table is dropped.
         */
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()

            // Column index 1 of each cursor row is read as a column name. A count of zero or less
            // is treated as the table not existing.
            val cursor = db.tableInfo(tableName = TABLE)
            // With no existing table, the helper creates the table and its indexes in a
            // transaction and returns without copying anything.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom8To9(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                return
            }

            // Builds matching comma-separated lists. If the old table has id, name, salePrice and
            // extra, both lists become "id,name,salePrice," because extra is not in COLUMNS.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (name.uppercase(Locale.ROOT) in COLUMNS) {
                    oldColumns.append(name).append(",")
                    newColumns.append(name).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Drops the trailing comma, so "id,name,salePrice," becomes "id,name,salePrice". If no
            // column matched, the builder is empty and deleteCharAt(-1) throws
            // StringIndexOutOfBoundsException.
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            db.beginTransaction()
            // The rename frees the original name for the new table while the old data stays
            // readable as Modifier_old for the copy.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // The renamed table's indexes keep their names, so they are dropped here. Otherwise
            // CREATE INDEX IF NOT EXISTS on the new table would see the name as taken and do
            // nothing.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_NAME}")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_MODIFIER_GROUP}")
            createTableFrom8To9(db)
            // The same column list appears on both sides, so each value lands in the column of the
            // same name.
            db.execSQL(
                    """
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
            )
            // Dropping Modifier_old also removes any indexes still attached to it.
            db.execSQL("DROP TABLE ${TABLE}_old")
            // The rename, index drops, create, copy and drop all commit together as one
            // transaction.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")

        }

        /**
         * Creates the table with every column NOT NULL and id as the primary key, then the two
         * indexes. IF NOT EXISTS lets it run without error when the table or indexes are already
         * present.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_SALE_PRICE` REAL NOT NULL,
                `$COLUMN_ID_MODIFIER_GROUP` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )""".trimIndent()
            )

            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_NAME}
                    ON $TABLE($COLUMN_NAME)
                    """
            )

            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_MODIFIER_GROUP}
                    ON $TABLE($COLUMN_ID_MODIFIER_GROUP)
                    """
            )
        }

        /**
         * Performs the same rebuild as migrationFrom8To9 but creates the table through
         * createTableSync. Any change to the column handling here should be weighed against the
         * other migration.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()

            val cursor = db.tableInfo(tableName = TABLE)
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

            // Keeps only the columns listed in COLUMNS, matched in uppercase, exactly as in
            // migrationFrom8To9.
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (name.uppercase(Locale.ROOT) in COLUMNS) {
                    oldColumns.append(name).append(",")
                    newColumns.append(name).append(",")
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Removes the trailing comma, and this call also throws when no column matched.
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)

            db.beginTransaction()
            // The rename and index drops must come before createTableSync so the new table and
            // indexes can take the original names.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_NAME}")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_MODIFIER_GROUP}")
            createTableSync(db)
            db.execSQL(
                    """
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")

        }

        /**
         * Uses the same SQL as createTableFrom8To9. The resulting schema must match the entity
         * annotations above, or Room's schema check fails when the database is opened.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_NAME` TEXT NOT NULL,
                `$COLUMN_SALE_PRICE` REAL NOT NULL,
                `$COLUMN_ID_MODIFIER_GROUP` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID`)
                )""".trimIndent()
            )

            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_NAME}
                    ON $TABLE($COLUMN_NAME)
                    """
            )

            db.execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_MODIFIER_GROUP}
                    ON $TABLE($COLUMN_ID_MODIFIER_GROUP)
                    """
            )
        }

    }

}
