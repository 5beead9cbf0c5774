/*
 * Defines the Room entity for the PreparationOrderXFire table and the steps that bring that table
 * to the version-2 schema. migrationFrom1To2 queries the existing table through tableInfo. If
 * nothing comes back, it only creates the table. Otherwise it renames the table to a `_old` copy,
 * recreates it through createTableFrom1To2, copies the matching columns across, and drops the
 * copy, all in one transaction. The COLUMN_ constants are shared by the entity annotations, the
 * DDL and the copy step, so a renamed column changes all three together.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.isLteZero
import java.util.Date
import kotlin.text.trimIndent
import timber.log.Timber

@Entity(
    tableName = PreparationOrderXFireDto.TABLE,
    indices = [
    ])
data class PreparationOrderXFireDto(
    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_ID)
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_ID_PREPARATION_ORDER)
    val idPreparationOrder: String,

    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_SEQUENCE, defaultValue = "1")
    val sequence: Int,

    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_ID_STATE)
    val statePreparationOrder: StatePreparationOrderEnum,

    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_CREATED_AT)
    val createdAt: Date,

    @ColumnInfo(name = PreparationOrderXFireDto.COLUMN_UPDATED_AT)
    val updatedAt: Date,

    ) {


    companion object {
        const val TABLE = "PreparationOrderXFire"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"
        const val COLUMN_SEQUENCE = "sequence"
        const val COLUMN_ID_STATE = "idState"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"

        /**
         * This is the only place the version-2 DDL lives, and it is used both for a fresh table
         * and for the rebuild. Its types, NOT NULL flags and primary key must stay in line with
         * the entity fields.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${TABLE}` (
                `${COLUMN_ID}` TEXT NOT NULL,
                `${COLUMN_ID_PREPARATION_ORDER}` TEXT NOT NULL,
                `${COLUMN_SEQUENCE}` INTEGER NOT NULL DEFAULT ${Int.getOne()},
                `${COLUMN_ID_STATE}` TEXT NOT NULL,
                `${COLUMN_CREATED_AT}` INTEGER NOT NULL,
                `${COLUMN_UPDATED_AT}` INTEGER NOT NULL,
                PRIMARY KEY(`${COLUMN_ID}`)
                )
            """.trimIndent()
            )
        }

        // Upper-cased names of the columns kept when copying data from the old table
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_PREPARATION_ORDER.uppercase(),
            COLUMN_SEQUENCE.uppercase(),
            COLUMN_ID_STATE.uppercase(),
            COLUMN_CREATED_AT.uppercase(),
            COLUMN_UPDATED_AT.uppercase(),
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columns = StringBuilder()
            var columnsTable = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // An empty result means there is no old table to copy from, so the cursor is closed
            // and the table is simply created.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db = db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }
            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.getOne())
                // A column is kept only if its upper-cased name is in COLUMNS, so `IdState` and
                // `idState` both match. The same name goes into both lists, which keeps the INSERT
                // and SELECT positions aligned.
                if (COLUMNS.contains(name!!.uppercase())) {
                    columns.append(name).append(",")
                    columnsTable.append(name).append(",")
                }
            }
            if (cursor.isClosed.not()) {
                cursor.close()
            }
            // This strips the trailing comma, so `id,sequence,` becomes `id,sequence`.
            columns.deleteCharAt(columns.length - Int.getOne())
            columnsTable.deleteCharAt(columnsTable.length - Int.getOne())
            db.beginTransaction()
            // The old table is renamed first so that the new one can take its name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db = db)
            // Any version-2 column missing from the old table is filled from its DEFAULT, so an
            // old table without `sequence` gets the default value.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsTable)
                SELECT $columns
                FROM ${TABLE}_old
            """
            )
            // The copy is dropped only after its rows are inserted, inside the same transaction.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }
    }

}
