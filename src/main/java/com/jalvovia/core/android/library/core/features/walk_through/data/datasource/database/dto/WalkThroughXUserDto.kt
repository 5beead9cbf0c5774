/*
 * Row model and schema setup for a local table that links a user, an app and a module with a sync
 * flag. updateTable runs a CREATE TABLE IF NOT EXISTS between a begin and a commit statement, so
 * calling it again leaves an existing table and its rows untouched.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_base.sqliteBeginTransaction
import com.jalvovia.common.android.library.extensions_base.sqliteCommit
import com.jalvovia.common.android.library.extensions_base.zero

data class WalkThroughXUserDto(
    val idUser : String,
    val idApp : String,
    val idModule : String,
    val sync : Boolean
) {
    companion object {

        const val TABLE = "WalkThroughXUser"

        const val COLUMN_ID_USER = "idUser"
        const val COLUMN_ID_APP = "idApp"
        const val COLUMN_ID_MODULE = "idModule"
        const val COLUMN_SYNC = "sync"

        const val PREFIX = "WXU"

        /**
         * Public entry point that hands the given database to the private extension below.
         */
        fun updateTable(sqlite: SupportSQLiteDatabase) = sqlite.updateColumns()
        private fun SupportSQLiteDatabase.updateColumns() {

            execSQL(String.sqliteBeginTransaction)

            // The composite primary key allows one row per user, app and module triple, and
            // WITHOUT ROWID stores rows by that key. A row inserted without sync gets the Int.zero
            // default.
            execSQL(
                """
                CREATE TABLE IF NOT EXISTS WalkThroughXUser (
                    idUser TEXT NOT NULL,
                    idApp TEXT NOT NULL,
                    idModule TEXT NOT NULL,
                    sync INTEGER NOT NULL DEFAULT ${Int.zero},
                  PRIMARY KEY (idUser, idApp, idModule)
                ) WITHOUT ROWID;
            """
            )

            execSQL(String.sqliteCommit)

        }
    }
}
