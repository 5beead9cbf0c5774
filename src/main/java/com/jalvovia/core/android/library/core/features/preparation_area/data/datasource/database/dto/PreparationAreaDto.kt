/*
 * Defines the Room row for a preparation area and the SQL steps that bring an existing table up to
 * that row's shape. Both migration routines read the current table's column list and create the
 * table outright when none is found. Otherwise they rename the table aside, recreate it, copy the
 * matching columns across and drop the old copy, all inside one transaction. The legacy
 * idGlobalArea column is carried into idGlobalPreparationArea during the copy, and columns outside
 * the entity are left behind. Both routines share COLUMNS and TABLE, and each closes its cursor
 * before it writes.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto

import androidx.annotation.VisibleForTesting
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

@Entity(
    tableName = PreparationAreaDto.TABLE
)
/**
 * Every field is a non-null string that defaults to empty, matching the NOT NULL columns the
 * migrations create; id is the primary key, so rows that share an id replace each other under the
 * DAO's REPLACE inserts.
 */
data class PreparationAreaDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_ID_GLOBAL_PREPARATION_AREA)
    val idGlobalPreparationArea: String = String.empty
) {
    companion object {
        const val PREFIX = "PA"
        const val TABLE = "PreparationArea"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_ID_GLOBAL_PREPARATION_AREA = "idGlobalPreparationArea"

        /**
         * Upper-cased so that existing column names match regardless of their case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_ID_GLOBAL_PREPARATION_AREA.uppercase()
        )

        @VisibleForTesting
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val query = StringBuilder()
            val columns = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            // An empty column list means the table is absent, so there is nothing to copy and only
            // the create step runs.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite")
                    .d("migration 1To2 PreparationArea end")

                return
            }

            while (cursor.moveToNext()) {
                // Reads index one of each info row as the column name and builds two parallel
                // comma-terminated lists: the source columns for SELECT and the target columns for
                // INSERT.
                val column = cursor.getString(Int.one)!!
                when {
                    /* v2 */
                    column.uppercase() == ("idGlobalArea").uppercase() -> {
                        query.append("idGlobalArea,")
                        columns.append("$COLUMN_ID_GLOBAL_PREPARATION_AREA,")
                    }
                    COLUMNS.contains(column.uppercase()) -> {
                        query.append("$column,")
                        columns.append("$column,")
                    }
                }
            }

            if (!cursor.isClosed) {
                cursor.close()
            }

            // Drops the trailing comma from each list; this expects at least one column to have
            // matched.
            query.deleteCharAt(query.length.dec())
            columns.deleteCharAt(columns.length.dec())

            // Rename, create, copy and drop run in one transaction, and the rename comes first so
            // the new table can take the original name.
            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $query
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite")
                .d("migration 1To2 PreparationArea end")
        }

        /**
         * Uses IF NOT EXISTS and matches the entity's schema: three NOT NULL text columns keyed on
         * id.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `${TABLE}` (
            `${COLUMN_ID}` TEXT NOT NULL,
            `${COLUMN_NAME}` TEXT NOT NULL,
            `$COLUMN_ID_GLOBAL_PREPARATION_AREA` TEXT NOT NULL,
            PRIMARY KEY(`id`)
            )""".trimIndent()
            )
        }

        /**
         * Runs the same steps as migrationFrom1To2 but creates the table through createTableSync,
         * so the two results agree only while both create statements stay identical.
         */
        @VisibleForTesting
        fun migrationSync(db: SupportSQLiteDatabase) {
            val query = StringBuilder()
            val columns = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite")
                    .d("migration sync PreparationArea end")

                return
            }

            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)!!
                when {
                    /* v2 */
                    column.uppercase() == ("idGlobalArea").uppercase() -> {
                        query.append("idGlobalArea,")
                        columns.append("$COLUMN_ID_GLOBAL_PREPARATION_AREA,")
                    }
                    COLUMNS.contains(column.uppercase()) -> {
                        query.append("$column,")
                        columns.append("$column,")
                    }
                }
            }

            if (!cursor.isClosed) {
                cursor.close()
            }

            query.deleteCharAt(query.length.dec())
            columns.deleteCharAt(columns.length.dec())

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableSync(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columns)
                SELECT $query
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite")
                .d("migration sync PreparationArea end")
        }

        /**
         * Builds the same three-column schema as createTableFrom1To2, so any change to the
         * entity's columns has to be made in both statements.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${PreparationAreaDto.COLUMN_ID}` TEXT NOT NULL,
                `${PreparationAreaDto.COLUMN_NAME}` TEXT NOT NULL,
                `${PreparationAreaDto.COLUMN_ID_GLOBAL_PREPARATION_AREA}` TEXT NOT NULL,
                PRIMARY KEY(`id`)
                )""".trimIndent()
            )
        }
    }
}
