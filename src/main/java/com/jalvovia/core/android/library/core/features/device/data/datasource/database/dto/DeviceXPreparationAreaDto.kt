/*
 * Defines the Room join row linking a device to a preparation area and carries two routines that
 * rebuild its table during schema migrations. Each routine reads the existing table's column list.
 * If that list is empty, it simply creates the table. Otherwise, inside one transaction, it maps
 * old columns onto new ones, renames the old table aside, recreates the table, copies the rows
 * across and drops the old copy. The private creators build the table and index that the entity
 * annotations describe.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import timber.log.Timber

/**
 * The pair of ids is the primary key, so a device links to a given area at most once. The extra
 * index on idPreparationArea serves lookups by area, which the primary key does not cover because
 * idPreparationArea is not its leading column.
 */
@Keep
@Entity(
    tableName = DeviceXPreparationAreaDto.TABLE,
    primaryKeys = [DeviceXPreparationAreaDto.COLUMN_ID_DEVICE, DeviceXPreparationAreaDto.COLUMN_ID_PREPARATION_AREA],
    indices = [Index(value = [DeviceXPreparationAreaDto.COLUMN_ID_PREPARATION_AREA])]
)
data class DeviceXPreparationAreaDto(

    @ColumnInfo(name = COLUMN_ID_DEVICE)
    val idDevice: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_PREPARATION_AREA)
    val idPreparationArea: String = String.empty,

    ) {
    companion object {
        const val TABLE = "DeviceXPreparationArea"

        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"

        /**
         * Upper-cased copies let the migrations match existing column names regardless of case.
         */
        private val COLUMNS = listOf(COLUMN_ID_DEVICE.uppercase(), COLUMN_ID_PREPARATION_AREA.uppercase())

        /**
         * Example: old columns id, idPreparationArea and note give sourceColumns
         * "id,idPreparationArea" and destColumns "idDevice,idPreparationArea". The note column is
         * left behind, and the values from id land in idDevice.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val sourceColumns = StringBuilder()
            val destColumns = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // An empty column list means the table does not exist yet, so it is created fresh with
            // nothing to copy.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                // The value at index Int.one of each row is taken as the column name; the !!
                // throws if that value is null.
                val columnName = cursor.getString(Int.one)!!
                when {
                    // The legacy "id" column is carried over as idDevice
                    columnName.uppercase() == "id".uppercase() -> {
                        sourceColumns.append("id,")
                        destColumns.append("idDevice,")
                    }
                    columnName.uppercase() in COLUMNS -> {
                        sourceColumns.append("$columnName,")
                        destColumns.append("$columnName,")
                    }
                    else -> {}
                }
            }
            if (!cursor.isClosed) cursor.close()

            // Strips the trailing comma that the last append leaves in each list.
            sourceColumns.deleteCharAt(sourceColumns.length - Int.one)
            destColumns.deleteCharAt(destColumns.length - Int.one)
            db.beginTransaction()
            // Moving the old table aside frees its name for the new schema while its rows stay
            // readable for the copy below.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            db.execSQL("""
                INSERT INTO $TABLE ($destColumns)
                SELECT $sourceColumns
                FROM ${TABLE}_old
            """)
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_DEVICE` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID_DEVICE`, `$COLUMN_ID_PREPARATION_AREA`)
                )
            """.trimIndent()
            )

            db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PREPARATION_AREA
                    ON $TABLE($COLUMN_ID_PREPARATION_AREA)
                    """
            )
        }

        /**
         * Performs the same rebuild as migrationFrom1To2, and also drops the preparation-area
         * index before recreating the table.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val sourceColumns = StringBuilder()
            val destColumns = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)!!
                when {
                    // The legacy "id" column is carried over as idDevice
                    columnName.uppercase() == "id".uppercase() -> {
                        sourceColumns.append("id,")
                        destColumns.append("idDevice,")
                    }
                    columnName.uppercase() in COLUMNS -> {
                        sourceColumns.append("$columnName,")
                        destColumns.append("$columnName,")
                    }
                    else -> {}
                }
            }
            if (!cursor.isClosed) cursor.close()

            sourceColumns.deleteCharAt(sourceColumns.length - Int.one)
            destColumns.deleteCharAt(destColumns.length - Int.one)
            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // An index keeps its name when its table is renamed. Without this drop, CREATE INDEX
            // IF NOT EXISTS would find the index still attached to the _old table and skip
            // building it on the new one.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_PREPARATION_AREA}")
            createTableSync(db)
            db.execSQL("""
                INSERT INTO $TABLE ($destColumns)
                SELECT $sourceColumns
                FROM ${TABLE}_old
            """)
            // Dropping the old table also discards any columns that were not copied.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Builds the same table and index as createTableFrom1To2.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_DEVICE` TEXT NOT NULL,
                `$COLUMN_ID_PREPARATION_AREA` TEXT NOT NULL,
                PRIMARY KEY(`$COLUMN_ID_DEVICE`, `$COLUMN_ID_PREPARATION_AREA`)
                )
            """.trimIndent()
            )

            db.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PREPARATION_AREA
                    ON $TABLE($COLUMN_ID_PREPARATION_AREA)
                    """
            )
        }
    }
}
