/*
 * Defines the Room entity for modifier groups and rebuilds its SQLite table during schema changes.
 * Each public migration reads the existing column names from the cursor returned by tableInfo and
 * keeps only the four known ones. When no rows come back it just creates the table. Otherwise it
 * copies the data in one transaction: rename the old table, create the new one, insert the rows,
 * then drop the old table. Known columns missing from the old table are filled with a literal zero
 * by appendMissingDefaults.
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

/**
 * Room indexes the name column; the migrations drop this index and create it again under the name
 * index_ModifierGroup_name.
 */
@Entity(
    tableName = ModifierGroupDto.TABLE,
    indices = [
        Index(value = [ModifierGroupDto.COLUMN_NAME])
    ]
)
/**
 * Every property has a default, so an instance can be built with no arguments; required is stored
 * in an INTEGER column.
 */
data class ModifierGroupDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_MAX_TO_PICK)
    val maxToPick: Int = Int.zero,
    @ColumnInfo(name = COLUMN_REQUIRED)
    val required: Boolean = false
) {

    companion object {

        const val PREFIX = "MG"
        const val TABLE = "ModifierGroup"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_MAX_TO_PICK = "maxToPick"
        const val COLUMN_REQUIRED = "required"

        /**
         * Known column names in upper case, so matching them against names read from the database
         * ignores case.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_MAX_TO_PICK.uppercase(),
            COLUMN_REQUIRED.uppercase()
        )

        // Recreates the table, carrying over the known columns that already exist
        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            // columns becomes the SELECT list on the old table and newColumns the INSERT target
            // list; they grow in step so their positions line up.
            var columns = StringBuilder()
            var newColumns = StringBuilder()

            db.tableInfo(TABLE).apply {
                // No rows from tableInfo means there is nothing to copy: the cursor is closed
                // first, then the table and index are created inside a transaction and the method
                // returns early.
                if (count.isLteZero()) {
                    if (!isClosed) {
                        close()
                    }
                    db.beginTransaction()
                    createTableFrom8To9(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 8To9 $TABLE end")
                    return
                } else {
                    while (moveToNext()) {
                        // Index one of each row is read as a column name; names not in COLUMNS are
                        // skipped, so extra old columns are not copied.
                        getString(Int.one).also {
                            if (COLUMNS.contains(it.uppercase())) {
                                columns.append(it)
                                columns.append(",")
                                newColumns.append(it)
                                newColumns.append(",")
                            }
                        }
                    }
                }
                if (!isClosed) {
                    close()
                }
            }
            // Removes the trailing comma left by the loop, e.g. "id,name," becomes "id,name".
            columns.deleteCharAt(columns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)
            appendMissingDefaults(columns, newColumns)

            db.beginTransaction()
            // Renaming keeps the old rows readable while the new table takes the original name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // An index keeps its name when its table is renamed, so without this drop the CREATE
            // INDEX IF NOT EXISTS below would find the name taken and skip the new table.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_NAME}")
            createTableFrom8To9(db)
            // Rows are copied by position, so the i-th SELECT column fills the i-th INSERT column.
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $columns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 $TABLE end")
        }

        /**
         * Creates the table with all four columns NOT NULL and id as primary key, plus the name
         * index; both statements use IF NOT EXISTS.
         */
        private fun createTableFrom8To9(db: SupportSQLiteDatabase) {
            db.run {
                execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `${ModifierGroupDto.TABLE}` (
                    `${ModifierGroupDto.COLUMN_ID}` TEXT NOT NULL,
                    `${ModifierGroupDto.COLUMN_NAME}` TEXT NOT NULL,
                    `${ModifierGroupDto.COLUMN_MAX_TO_PICK}` INTEGER NOT NULL,
                    `${ModifierGroupDto.COLUMN_REQUIRED}` INTEGER NOT NULL,
                    PRIMARY KEY(`id`)
                    )
                """.trimIndent()
                )

                execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${ModifierGroupDto.TABLE}_${ModifierGroupDto.COLUMN_NAME}
                    ON ${ModifierGroupDto.TABLE}(${ModifierGroupDto.COLUMN_NAME})
                    """
                )
            }
        }

        private fun appendMissingDefaults(columns: StringBuilder, newColumns: StringBuilder) {
            // Splits the target list and upper-cases it so the presence check ignores case.
            val present = newColumns.split(",").map { it.uppercase() }
            listOf(COLUMN_MAX_TO_PICK, COLUMN_REQUIRED)
                .filterNot { present.contains(it.uppercase()) }
                .forEach {
                    // For an old table with only id and name, the lists become "id,name,0,0" and
                    // "id,name,maxToPick,required", so both missing columns get zero.
                    columns.append(",${Int.zero}")
                    newColumns.append(",$it")
                }
        }

        // Recreates the table, carrying over the known columns that already exist
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var newColumns = StringBuilder()

            // Same steps as migrationFrom8To9, except that the table is built by createTableSync.
            db.tableInfo(TABLE).apply {
                if (count.isLteZero()) {
                    if (!isClosed) {
                        close()
                    }
                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                    return
                } else {
                    while (moveToNext()) {
                        getString(Int.one).also {
                            if (COLUMNS.contains(it.uppercase())) {
                                columns.append(it)
                                columns.append(",")
                                newColumns.append(it)
                                newColumns.append(",")
                            }
                        }
                    }
                }
                if (!isClosed) {
                    close()
                }
            }
            columns.deleteCharAt(columns.length - Int.one)
            newColumns.deleteCharAt(newColumns.length - Int.one)
            appendMissingDefaults(columns, newColumns)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_NAME}")
            createTableSync(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($newColumns)
                SELECT $columns
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Runs the same table and index statements as createTableFrom8To9; only the indentation of
         * the SQL text differs.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.run {
                execSQL(
                    """
                        CREATE TABLE IF NOT EXISTS `${ModifierGroupDto.TABLE}` (
                        `${ModifierGroupDto.COLUMN_ID}` TEXT NOT NULL,
                        `${ModifierGroupDto.COLUMN_NAME}` TEXT NOT NULL,
                        `${ModifierGroupDto.COLUMN_MAX_TO_PICK}` INTEGER NOT NULL,
                        `${ModifierGroupDto.COLUMN_REQUIRED}` INTEGER NOT NULL,
                        PRIMARY KEY(`id`)
                        )
                """.trimIndent()
                )

                execSQL(
                    """
                    CREATE INDEX IF NOT EXISTS index_${ModifierGroupDto.TABLE}_${ModifierGroupDto.COLUMN_NAME}
                    ON ${ModifierGroupDto.TABLE}(${ModifierGroupDto.COLUMN_NAME})
                    """
                )
            }
        }
    }
}
