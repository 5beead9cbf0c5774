/*
 * Room row for an authorize-action reason, made of an id and a name, plus the SQL that creates its
 * table during migrations. Each migration entry point reads the table through tableInfo and closes
 * that result. It runs CREATE TABLE in a transaction only when the count passes isLteZero;
 * otherwise it only logs.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero

import org.jetbrains.annotations.NotNull

import timber.log.Timber

/**
 * The id column is the only primary key, so a second row with the same id conflicts. The DDL below
 * must declare the same columns, types and key, or Room's schema check rejects the database.
 */
@Entity(tableName = AuthorizeActionReasonDto.TABLE, primaryKeys = [AuthorizeActionReasonDto.COLUMN_ID])
data class AuthorizeActionReasonDto(
    @ColumnInfo(name = COLUMN_ID)
    @NotNull
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_NAME)
    @NotNull
    val name: String = String.empty
) {
    companion object {
        const val TABLE = "AuthorizeActionReason"
        const val PREFIX = "AAR"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"

        // #region SQLITE MIGRATION

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            db.tableInfo(TABLE).run {
                // For example, a count of 0 takes this branch and creates the table, while a count
                // of 2 goes to the else branch and only logs.
                if (count.isLteZero()) {
                    // The tableInfo result is closed in both branches before anything else runs.
                    if (!isClosed) close()

                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                } else {
                    if (!isClosed) close()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                }
            }
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) =
            db.run {
                execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (\n`$COLUMN_ID` TEXT NOT NULL,\n`$COLUMN_NAME` TEXT NOT NULL,\nPRIMARY KEY(`$COLUMN_ID`)\n)")
            }

        /**
         * Runs the same check and DDL as migrationFrom1To2; only the log text differs.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            db.tableInfo(TABLE).run {
                if (count.isLteZero()) {
                    if (!isClosed) close()

                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                } else {
                    if (!isClosed) close()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                }
            }
        }

        private fun createTableSync(db: SupportSQLiteDatabase) =
            db.run {
                execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (\n`$COLUMN_ID` TEXT NOT NULL,\n`$COLUMN_NAME` TEXT NOT NULL,\nPRIMARY KEY(`$COLUMN_ID`)\n)")
            }

        // #endregion
    }
}
