/*
 * Defines the Room entity for the Brand table and the migrations that rebuild that table while
 * keeping its rows. Each migration first reads the table's current columns. If there are none, it
 * just creates the table. Otherwise it renames the table to Brand_old, creates the new schema,
 * copies the columns both schemas share, and drops the old table, all within one transaction. The
 * two migrations differ only in their create helper and log text, and both helpers run the same
 * statement.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto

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
    tableName = BrandDto.TABLE
)
/**
 * Column names come from the companion constants, so these annotations and the migration copy list
 * share one spelling.
 */
data class BrandDto(
    @PrimaryKey
    @ColumnInfo(name = BrandDto.COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = BrandDto.COLUMN_NAME)
    val name: String = String.empty
) {

    companion object {

        const val TABLE = "Brand"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"

        fun migrationFrom1To2(
            db: SupportSQLiteDatabase
        ) {
            // The cursor is read as one row per existing column, with the name at index one; no
            // rows means there is no table to copy from.
            val cursor = db.tableInfo(TABLE)
            val insertCampos: StringBuilder = StringBuilder()
            val selectCampos: StringBuilder = StringBuilder()

            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            /* Construir las partes de select e insert de la consulta */
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)

                // Names are compared in upper case, so a column stored as ID still matches. Only
                // columns the new schema knows are copied; any other old column disappears with
                // Brand_old.
                if (COLUMNS.contains(columnName.uppercase())) {
                    selectCampos.append(columnName).append(',')
                    insertCampos.append(columnName).append(',')
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            // Strips the trailing comma, turning "id,name," into "id,name" so the SQL list is
            // valid.
            selectCampos.deleteCharAt(selectCampos.length - Int.one)
            insertCampos.deleteCharAt(insertCampos.length - Int.one)

            db.beginTransaction()

            // Renaming first frees the name Brand, so the CREATE TABLE IF NOT EXISTS that follows
            // really builds the new table instead of skipping it.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableFrom1To2(db)

            // Copiar campos desde la tabla anterior a la actual
            db.execSQL(
                """
                INSERT INTO $TABLE ($insertCampos)
                SELECT $selectCampos
                FROM ${TABLE}_old
            """
            )

            // The old table is dropped only after its rows are copied, and inside the same
            // transaction.
            db.execSQL("DROP TABLE ${TABLE}_old")

            // Without this call, endTransaction would roll back the rename, create, copy and drop.
            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        private fun createTableFrom1To2(
            db: SupportSQLiteDatabase
        ) {
            // Mirrors the entity: both columns are TEXT NOT NULL to match the non-null Kotlin
            // properties, and id is the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (\n" +
                "`id` TEXT NOT NULL,\n" +
                "`name` TEXT NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")")
        }

        /**
         * Runs the same rename, create, copy and drop sequence as migrationFrom1To2, but builds
         * the table through createTableSync and logs it as sync.
         */
        fun migrationSync(
            db: SupportSQLiteDatabase
        ) {
            val cursor = db.tableInfo(TABLE)
            val insertCampos: StringBuilder = StringBuilder()
            val selectCampos: StringBuilder = StringBuilder()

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

            /* Construir las partes de select e insert de la consulta */
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)

                if (COLUMNS.contains(columnName.uppercase())) {
                    selectCampos.append(columnName).append(',')
                    insertCampos.append(columnName).append(',')
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }

            selectCampos.deleteCharAt(selectCampos.length - Int.one)
            insertCampos.deleteCharAt(insertCampos.length - Int.one)

            db.beginTransaction()

            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableSync(db)

            // Copiar campos desde la tabla anterior a la actual
            db.execSQL(
                """
                INSERT INTO $TABLE ($insertCampos)
                SELECT $selectCampos
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        private fun createTableSync(
            db: SupportSQLiteDatabase
        ) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (\n" +
                "`id` TEXT NOT NULL,\n" +
                "`name` TEXT NOT NULL,\n" +
                "PRIMARY KEY(`id`)\n" +
                ")")
        }

        /**
         * Upper-cased names of the entity's columns; this list alone decides which old columns the
         * migrations carry over.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_NAME.uppercase()
        )
    }

}
