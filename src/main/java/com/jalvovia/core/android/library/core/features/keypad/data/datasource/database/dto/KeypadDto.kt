/*
 * Defines the keypad row model and the SQLite code that builds or rebuilds its table. Each
 * migration function first reads the current table's columns through tableInfo; if the cursor has
 * no rows it simply creates the table and indexes. Otherwise it renames the table to a "_old"
 * copy, creates the new schema, copies across only the columns both tables share, drops the copy
 * and runs the create step again. The two migrations and their create helpers build the same
 * schema and indexes and differ only in which helper they call and in their log text. All SQL runs
 * between beginTransaction and endTransaction on the database passed in.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * Every property has a default (empty ids, Group type, position zero, nulls elsewhere), so an
 * instance can be built with no arguments and filled in by name.
 */
data class KeypadDto(
    val id: String = String.empty,
    val idMultiKeypad: String = String.empty,
    val keypadType: KeypadTypeEnum = KeypadTypeEnum.Group,
    val idParent: String? = null,
    val color: String? = null,
    val name: String? = null,
    val idProduct: String? = null,
    val position: Int = Int.zero,
    val photo: String? = null,
) {
    @Suppress("ClassName")
    companion object {
        const val PREFIX = "K"
        const val TABLE = "Keypad"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_MULTI_KEYPAD = "idMultiKeypad"
        /**
         * The stored column is named idKeypadType, unlike the keypadType property, and the table
         * declares it INTEGER NOT NULL.
         */
        const val COLUMN_ID_KEYPAD_TYPE = "idKeypadType"
        const val COLUMN_ID_PARENT = "idParent"
        const val COLUMN_COLOR = "color"
        const val COLUMN_NAME = "name"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_POSITION = "position"
        const val COLUMN_PHOTO = "photo"

        /**
         * Names are uppercased here and each name read from the table is uppercased before the
         * contains check, so matching ignores case; for example "IdParent" and "idParent" both
         * become "IDPARENT" and match.
         */
        private val COLUMNS: List<String> = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_MULTI_KEYPAD.uppercase(),
            COLUMN_ID_KEYPAD_TYPE.uppercase(),
            COLUMN_ID_PARENT.uppercase(),
            COLUMN_COLOR.uppercase(),
            COLUMN_NAME.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_POSITION.uppercase(),
            COLUMN_PHOTO.uppercase(),
        )

        /**
         * The table is rebuilt, not altered in place, so one routine can add, drop or retype
         * columns: old rows are kept only for columns that still appear in COLUMNS.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            val insertFields = StringBuilder()
            val selectFields = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // No table-info rows means there is no table and nothing to copy, so the cursor is
            // closed and only the schema is created.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            while (cursor.moveToNext()) {
                // Index 1 of each table-info row is read as the column's name.
                val name = cursor.getString(Int.one)
                if (COLUMNS.contains(name.uppercase())) {
                    // Both builders get the same names in the same order, so the INSERT column
                    // list and the SELECT list line up by position.
                    insertFields.append(name).append(",")
                    selectFields.append(name).append(",")
                }
            }
            if (cursor.isClosed.not()) cursor.close()
            // Removes the trailing comma, turning "id,name," into "id,name". At least one column
            // must have matched, since an empty builder has no last character to delete.
            insertFields.deleteCharAt(insertFields.length - Int.one)
            selectFields.deleteCharAt(selectFields.length - Int.one)

            db.beginTransaction()

            // Renaming frees the original name for the new schema while the old rows stay readable
            // under Keypad_old.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            // Columns of the new schema that were absent from the old table take their declared
            // defaults in the copy, such as '' for idMultiKeypad or NULL for photo.
            createTableSync(db)

            db.execSQL(
                """
                INSERT INTO $TABLE ($insertFields)
                SELECT $selectFields
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")
            // After the rename the old indexes still exist under their index_Keypad_ names, so the
            // first create call's CREATE INDEX IF NOT EXISTS skips them. Dropping Keypad_old
            // removes those indexes, and this second call builds them on the new table.
            createTableSync(db)

            // Marking success before endTransaction commits the rename, copy and drop together.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * Every statement uses IF NOT EXISTS, so calling this twice in one migration, as the
         * callers do, creates nothing a second time.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (" +
                        "\n`$COLUMN_ID` TEXT NOT NULL," +
                        "\n`$COLUMN_ID_MULTI_KEYPAD` TEXT NOT NULL DEFAULT ''," +
                        "\n`$COLUMN_ID_KEYPAD_TYPE` INTEGER NOT NULL," +
                        "\n`$COLUMN_ID_PARENT` TEXT DEFAULT NULL," +
                        "\n`$COLUMN_COLOR` TEXT," +
                        "\n`$COLUMN_NAME` TEXT," +
                        "\n`$COLUMN_ID_PRODUCT` TEXT," +
                        "\n`$COLUMN_POSITION` INTEGER NOT NULL," +
                        "\n`$COLUMN_PHOTO` TEXT DEFAULT NULL," +
                        "\nPRIMARY KEY (`$COLUMN_ID`)" +
                        "\n)"
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_MULTI_KEYPAD
                    ON $TABLE($COLUMN_ID_MULTI_KEYPAD)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PARENT
                    ON $TABLE($COLUMN_ID_PARENT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_KEYPAD_TYPE
                    ON $TABLE($COLUMN_ID_KEYPAD_TYPE)
                    """
            )
            // ${'_'} puts a literal underscore into the index name; writing
            // "$COLUMN_ID_MULTI_KEYPAD_" would make Kotlin read the underscore as part of the
            // identifier being interpolated.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_MULTI_KEYPAD${'_'}$COLUMN_ID_PARENT${'_'}$COLUMN_ID_KEYPAD_TYPE
                    ON $TABLE($COLUMN_ID_MULTI_KEYPAD,$COLUMN_ID_PARENT,$COLUMN_ID_KEYPAD_TYPE)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )
        }

        /**
         * Follows the same steps as migrationSync, building the table with createTableFrom1To2 and
         * logging under its own message.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val insertFields = StringBuilder()
            val selectFields = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            while (cursor.moveToNext()) {
                val name = cursor.getString(Int.one)
                if (COLUMNS.contains(name.uppercase())) {
                    insertFields.append(name).append(",")
                    selectFields.append(name).append(",")
                }
            }
            // The cursor must be closed before the rename and drop run on the same table.
            if (cursor.isClosed.not()) cursor.close()
            insertFields.deleteCharAt(insertFields.length - Int.one)
            selectFields.deleteCharAt(selectFields.length - Int.one)

            db.beginTransaction()

            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            createTableFrom1To2(db)

            db.execSQL(
                """
                INSERT INTO $TABLE ($insertFields)
                SELECT $selectFields
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")
            // Needed for the same reason as in migrationSync: the indexes only attach to the new
            // table once Keypad_old and its same-named indexes are gone.
            createTableFrom1To2(db)

            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Creates the same columns, primary key and six indexes as createTableSync.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (" +
                        "\n`$COLUMN_ID` TEXT NOT NULL," +
                        "\n`$COLUMN_ID_MULTI_KEYPAD` TEXT NOT NULL DEFAULT ''," +
                        "\n`$COLUMN_ID_KEYPAD_TYPE` INTEGER NOT NULL," +
                        "\n`$COLUMN_ID_PARENT` TEXT DEFAULT NULL," +
                        "\n`$COLUMN_COLOR` TEXT," +
                        "\n`$COLUMN_NAME` TEXT," +
                        "\n`$COLUMN_ID_PRODUCT` TEXT," +
                        "\n`$COLUMN_POSITION` INTEGER NOT NULL," +
                        "\n`$COLUMN_PHOTO` TEXT DEFAULT NULL," +
                        "\nPRIMARY KEY (`$COLUMN_ID`)" +
                        "\n)"
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_MULTI_KEYPAD
                    ON $TABLE($COLUMN_ID_MULTI_KEYPAD)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PARENT
                    ON $TABLE($COLUMN_ID_PARENT)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_KEYPAD_TYPE
                    ON $TABLE($COLUMN_ID_KEYPAD_TYPE)
                    """
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_MULTI_KEYPAD${'_'}$COLUMN_ID_PARENT${'_'}$COLUMN_ID_KEYPAD_TYPE
                    ON $TABLE($COLUMN_ID_MULTI_KEYPAD,$COLUMN_ID_PARENT,$COLUMN_ID_KEYPAD_TYPE)
                    """
            )
            // The name index is created last, on the new table's name column.
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_NAME
                    ON $TABLE($COLUMN_NAME)
                    """
            )
        }
    }
}
