/*
 * Maps the CategoryRecipe Room table to a data class and holds the SQL for the version 8 to 9
 * migration. The column constants feed the entity annotations, the DAO queries and the migration
 * SQL. migrationFrom8To9 reads the existing columns through tableInfo. If it gets no rows, it only
 * creates the table. Otherwise it renames the old table, recreates it with the current schema,
 * copies across the columns both tables share and drops the old copy.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto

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

@Entity(
    tableName = CategoryRecipeDto.TABLE,
    indices = [Index(value = [CategoryRecipeDto.COLUMN_NAME])]
)
data class CategoryRecipeDto(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME) val name: String = String.empty,
    @ColumnInfo(name = COLUMN_CODE, defaultValue = "null") val code: String? = null
) {

    companion object {
        const val TABLE = "CategoryRecipe"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_CODE = "code"

        /**
         * Upper-cased so the names read back from tableInfo match whatever their case.
         */
        private val COLUMNS =
            listOf(
                COLUMN_ID,
                COLUMN_NAME,
                COLUMN_CODE
            ).map { it.uppercase() }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS `$TABLE` (
                    `$COLUMN_ID` TEXT NOT NULL,
                    `$COLUMN_NAME` TEXT NOT NULL,
                    `$COLUMN_CODE` TEXT DEFAULT NULL,
                    PRIMARY KEY(`$COLUMN_ID`)
                    )
                """.trimIndent()
            )
            // Builds the same index name that Room derives for the name index declared on the
            // entity.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_name
                    ON $TABLE(name)
                    """
            )
        }

        fun migrationFrom8To9(db: SupportSQLiteDatabase) {
            val sbColums1 = StringBuilder()
            val sbColums2 = StringBuilder()

            val cursor = db.tableInfo(TABLE)

            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                db.beginTransaction()
                run {
                    createTableFrom1To2(db)
                }
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 8To9 CategoryRecipe end")
                return
            }

            while (cursor.moveToNext()) {
                // Reads index 1 of each tableInfo row as the column name; only names also in
                // COLUMNS are collected, so any other old columns are not copied.
                val columnName = cursor.getString(Int.one)
                if (COLUMNS.contains(columnName.uppercase())) {
                    sbColums1.append(columnName).append(",")
                    sbColums2.append(columnName).append(",")
                }
            }

            if (cursor.isClosed.not()) cursor.close()

            // Drops the trailing comma, so "id,name," becomes "id,name".
            sbColums1.deleteCharAt(sbColums1.length.minus(Int.one))
            sbColums2.deleteCharAt(sbColums2.length.minus(Int.one))

            // Rename, recreate, copy and drop are committed together through
            // setTransactionSuccessful and endTransaction.
            db.beginTransaction()
            run {
                db.execSQL(
                    """ALTER TABLE ${TABLE} RENAME TO ${TABLE}_old"""
                )

                createTableFrom1To2(db)

                // Copies only the shared columns by name, so code stays NULL in rows taken from a
                // table that lacked it.
                db.execSQL(
                    """
                INSERT INTO $TABLE ($sbColums2)
                SELECT $sbColums1
                FROM ${TABLE}_old
            """
                )

                db.execSQL("""DROP TABLE ${TABLE}_old""")
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 8To9 CategoryRecipe end")
        }
    }
}
