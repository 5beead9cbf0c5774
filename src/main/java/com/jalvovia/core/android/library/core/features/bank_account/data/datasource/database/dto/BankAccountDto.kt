/*
 * Defines the Room entity for stored bank accounts and a hand-written migration of its table from
 * schema version 1 to 2. migrationFrom1To2 reads the existing table's column list and, if that
 * list is empty, simply creates the table. Otherwise it renames the old table, recreates it with
 * the version 2 layout, copies the recognised columns across and drops the old copy. The old
 * isActive column is carried into active, and column names are compared in upper case so that the
 * match ignores case.
 */
package com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import kotlin.collections.listOf
import kotlin.text.trimIndent
import timber.log.Timber

@Entity(
    tableName = BankAccountDto.TABLE
)
data class BankAccountDto(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ID_BANK)
    val bank: BankEnum,
    @ColumnInfo(name = COLUMN_ID_BANK_ACCOUNT_TYPE)
    val bankAccountType: BankAccountTypeEnum,
    @ColumnInfo(name = COLUMN_ID_CURRENCY)
    val currency: CurrencyEnum,
    @ColumnInfo(name = COLUMN_ACCOUNT_NUMBER)
    val number: String,
    @ColumnInfo(name = COLUMN_ACCOUNT_NUMBER_CCI)
    val numberCci: String,
    @ColumnInfo(name = COLUMN_ACTIVE)
    val active: Boolean
) {
    companion object {
        const val TABLE = "BankAccount"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_BANK = "idBank"
        const val COLUMN_ID_BANK_ACCOUNT_TYPE = "idBankAccountType"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ACCOUNT_NUMBER = "accountNumber"
        const val COLUMN_ACCOUNT_NUMBER_CCI = "accountNumberCci"
        const val COLUMN_ACTIVE = "active"

        /**
         * Upper-cased once so that the migration can match existing column names regardless of
         * their case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID,
            COLUMN_ID_BANK,
            COLUMN_ID_BANK_ACCOUNT_TYPE,
            COLUMN_ID_CURRENCY,
            COLUMN_ACCOUNT_NUMBER,
            COLUMN_ACCOUNT_NUMBER_CCI,
            COLUMN_ACTIVE,
        ).map { it.uppercase() }

        fun migrationFrom1To2(
            db: SupportSQLiteDatabase
        ) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            db.tableInfo(TABLE).use {
                // A count of zero or less means there are no columns to carry over, so the table
                // is only created and nothing is copied.
                when (it.count.isLteZero()) {
                    true -> {
                        db.beginTransaction()
                        createTableFrom1To2(db = db)
                        db.setTransactionSuccessful()
                        db.endTransaction()
                        Timber.tag("sqlite").d("migration 1To2 ${TABLE} end")
                        // The return leaves migrationFrom1To2 from inside the use block, and use
                        // still closes the cursor.
                        return
                    }
                    else -> {

                    }
                }

                // Builds two parallel comma-separated lists in the same order: old names to select
                // and version 2 names to insert into. Columns that match none of the branches are
                // left out of the copy.
                while (it.moveToNext()) {
                    val column = it.getString(Int.one)!!
                    when {
                        // Written into the insert list under the constant's exact spelling,
                        // whereas the generic branch below keeps the old table's spelling.
                        column.uppercase() == COLUMN_ACCOUNT_NUMBER_CCI.uppercase() -> {
                            columnsOld.append(column).append(",")
                            columnsNew.append(COLUMN_ACCOUNT_NUMBER_CCI).append(",")
                        }
                        // For example, old columns id, isActive, accountNumber give the old list
                        // id,isActive,accountNumber and the new list id,active,accountNumber.
                        column.uppercase() == "isActive".uppercase() -> {
                            columnsOld.append(column).append(",")
                            columnsNew.append(COLUMN_ACTIVE).append(",")
                        }
                        COLUMNS.contains(column.uppercase()) -> {
                            columnsOld.append(column).append(",")
                            columnsNew.append(column).append(",")
                        }
                    }
                }
            }

            // Strips the trailing comma that the loop leaves after the last name.
            columnsOld.deleteCharAt(columnsOld.length.minus(Int.one))
            columnsNew.deleteCharAt(columnsNew.length.minus(Int.one))

            // The rename, recreate, copy and drop are grouped in one transaction so that they
            // commit together.
            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db = db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 ${TABLE} end")
        }

        /**
         * Shared by both migration paths. IF NOT EXISTS makes it do nothing when the table is
         * already present, and active defaults to Int.one, which fills that column for copied rows
         * whose old table had no isActive or active column.
         */
        private fun createTableFrom1To2(
            db: SupportSQLiteDatabase
        ) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_BANK` TEXT NOT NULL,
                `$COLUMN_ID_BANK_ACCOUNT_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_ACCOUNT_NUMBER` TEXT NOT NULL,
                `$COLUMN_ACCOUNT_NUMBER_CCI` TEXT NOT NULL,
                `$COLUMN_ACTIVE` INTEGER NOT NULL DEFAULT ${Int.one},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
