/*
 * Names the CustomerXTypeDocumentIdentity table and removes it from a plain SQLiteDatabase.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto

import android.database.sqlite.SQLiteDatabase
import com.jalvovia.common.android.library.extensions_base.sqliteBeginTransaction
import com.jalvovia.common.android.library.extensions_base.sqliteCommit

class CustomerXTypeDocumentIdentityDTO {

    companion object {
        const val TABLE = "CustomerXTypeDocumentIdentity"

        /**
         * Sends the drop between the sqliteBeginTransaction and sqliteCommit statements. IF EXISTS
         * turns repeated calls into no-ops once the table is gone.
         */
        fun updateTable(sqlite: SQLiteDatabase) {
            // drops the table if it exists
            sqlite.execSQL(String.sqliteBeginTransaction)
            sqlite.execSQL("DROP TABLE IF EXISTS $TABLE")
            sqlite.execSQL(String.sqliteCommit)
        }
    }
}
