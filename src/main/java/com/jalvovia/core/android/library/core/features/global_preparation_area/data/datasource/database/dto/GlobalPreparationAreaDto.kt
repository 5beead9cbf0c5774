/*
 * Defines the Room row for GlobalPreparationArea, which has a text id as primary key plus name and
 * color and an index on name, along with hand-written migrations that bring older databases to
 * that shape. Both migrations read a table's columns through tableInfo and keep only those
 * matching id, name or color, ignoring case. They then copy those columns by name from the source
 * table into a newly created GlobalPreparationArea inside one transaction. The CREATE TABLE text
 * in both helpers must stay in step with the entity fields, or Room's schema check rejects the
 * migrated table.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto.Companion.COLUMN_NAME
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto.Companion.TABLE
import timber.log.Timber

/**
 * Room names this index index_GlobalPreparationArea_name, and the create helpers below reproduce
 * that exact name.
 */
@Entity(tableName = TABLE, indices = [Index(COLUMN_NAME)])
data class GlobalPreparationAreaDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,

    @ColumnInfo(name = COLUMN_COLOR)
    val color: String = String.empty
) {
    companion object {
        const val TABLE = "GlobalPreparationArea"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_COLOR = "color"

        /**
         * Stored upper-cased so each table column can be matched without regard to case; a column
         * outside this list, such as an extra legacy field, is left out of the copy.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_COLOR.uppercase()
        )

        // Rebuilds the table from GlobalArea if it exists, otherwise from the current GlobalPreparationArea.
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // Stays true when the data comes from the existing GlobalPreparationArea, which must
            // then be renamed aside and rebuilt; set to false when GlobalArea is the source.
            var needUseOldTable = true
            // True only when GlobalArea exists and must be dropped after its rows are copied.
            var hasToDropTable = true

            // Both builders receive the same names in the same order, so each copied value lands
            // in the column of the same name.
            val columnsOldTable = StringBuilder()
            val columnNewTable = StringBuilder()

            val sqlOldTableColumns = db.tableInfo("GlobalArea")
            val sqlNewTableColumns = db.tableInfo(TABLE)

            // With no column rows for GlobalArea, any data lives in the current table; if that
            // table is also missing, a fresh empty table is created and the method returns.
            if (sqlOldTableColumns.count.isLteZero()) {
                hasToDropTable = false
                if (!sqlOldTableColumns.isClosed) sqlOldTableColumns.close()
                if (sqlNewTableColumns.count.isLteZero()) {
                    if (!sqlNewTableColumns.isClosed) sqlNewTableColumns.close()
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()

                    Timber.tag("sqlite").d("migration 1To2 GlobalPreparationArea end")
                    return
                } else {
                    // Example: columns id, NAME, color and note give "id,NAME,color," in both
                    // builders; note is skipped and the trailing comma is trimmed below.
                    while (sqlNewTableColumns.moveToNext()) {
                        val col = sqlNewTableColumns.getString(Int.one)
                        if (COLUMNS.contains(col.uppercase())) {
                            columnsOldTable.append(col).append(",")
                            columnNewTable.append(col).append(",")
                        }
                    }
                }
            } else {
                needUseOldTable = false
                while (sqlOldTableColumns.moveToNext()) {
                    val col = sqlOldTableColumns.getString(Int.one)
                    if (COLUMNS.contains(col.uppercase())) {
                        columnsOldTable.append(col).append(",")
                        columnNewTable.append(col).append(",")
                    }
                }
            }
            if (!sqlNewTableColumns.isClosed) sqlNewTableColumns.close()
            if (!sqlOldTableColumns.isClosed) sqlOldTableColumns.close()
            // Removes the trailing comma left by the append loop.
            columnsOldTable.deleteCharAt(columnsOldTable.length - 1)
            columnNewTable.deleteCharAt(columnNewTable.length - 1)

            db.beginTransaction()
            if (needUseOldTable) {
                // Moving the table aside frees its name for the new definition, and the rows are
                // copied back from the _Old copy below.
                db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_Old")
            }
            createTableFrom1To2(db)

            if (needUseOldTable) {
                db.execSQL(
                    """
                INSERT INTO $TABLE ($columnNewTable)
                SELECT $columnsOldTable
                FROM ${TABLE}_Old
            """
                )
            } else {
                db.execSQL(
                    """
                INSERT INTO $TABLE ($columnNewTable)
                SELECT $columnsOldTable
                FROM GlobalArea
            """
                )
            }

            if (hasToDropTable) {
                db.execSQL("DROP TABLE GlobalArea")
            }
            // The renamed copy is dropped only after its rows were inserted into the new table
            // within the same transaction.
            if (needUseOldTable) {
                db.execSQL("DROP TABLE ${TABLE}_Old")
            }

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 GlobalPreparationArea end")

        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `GlobalPreparationArea` (
            `id` TEXT NOT NULL,
            `name` TEXT NOT NULL,
            `color` TEXT NOT NULL,
            PRIMARY KEY(`id`)
            )
        """.trimIndent()
            )
            // After a rename, SQLite keeps the old index on the renamed table under its original
            // name, so without this drop the IF NOT EXISTS below would skip and leave the new
            // table unindexed.
            db.execSQL("DROP INDEX IF EXISTS `index_GlobalPreparationArea_name`")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_GlobalPreparationArea_name` ON `GlobalPreparationArea` (`name`)")
        }

        /**
         * Moves data from GlobalArea into GlobalPreparationArea. With no GlobalArea it only makes
         * sure the table exists; otherwise it copies the matching columns by name and drops
         * GlobalArea, and it never renames the current table.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val columnsOldTable = StringBuilder()
            val columnNewTable = StringBuilder()

            val sqlOldTableColumns = db.tableInfo("GlobalArea")
            if (sqlOldTableColumns.count.isLteZero()) {
                if (!sqlOldTableColumns.isClosed) sqlOldTableColumns.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration sync GlobalPreparationArea end")
                return
            } else {
                while (sqlOldTableColumns.moveToNext()) {
                    val col = sqlOldTableColumns.getString(Int.one)
                    if (COLUMNS.contains(col.uppercase())) {
                        columnsOldTable.append(col).append(",")
                        columnNewTable.append(col).append(",")
                    }
                }
            }
            if (!sqlOldTableColumns.isClosed) sqlOldTableColumns.close()
            columnsOldTable.deleteCharAt(columnsOldTable.length - 1)
            columnNewTable.deleteCharAt(columnNewTable.length - 1)

            db.beginTransaction()
            createTableSync(db)

            db.execSQL(
                """
                    INSERT INTO $TABLE ($columnNewTable)
                    SELECT $columnsOldTable
                    FROM GlobalArea
                """
            )

            db.execSQL("DROP TABLE GlobalArea")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync GlobalPreparationArea end")
        }

        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `GlobalPreparationArea` (
            `id` TEXT NOT NULL,
            `name` TEXT NOT NULL,
            `color` TEXT NOT NULL,
            PRIMARY KEY(`id`)
            )
        """.trimIndent()
            )
            // No index is dropped first because this path never renames GlobalPreparationArea, so
            // any existing index still belongs to it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_GlobalPreparationArea_name` ON `GlobalPreparationArea` (`name`)")
        }
    }
}
