/*
 * Defines the voucher table and leaves the file to SQLiteOpenHelper. The helper opens the file
 * lazily on the first getReadableDatabase or getWritableDatabase call. It runs onCreate only when
 * the file is new, and it compares DATABASE_VERSION with the version stored in the file.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.dto.VoucherDTO

/**
 * Plain SQLite file holding the Niubiz vouchers until NiubizVoucherSyncWorker sends them. The
 * Voucher table has the columns VoucherDatabaseDataStore writes and VoucherDTOMapper reads.
 */
class NiubizDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        /**
         * Changing the name makes the helper start a new empty file, and the old file stays on
         * disk.
         */
        const val DATABASE_NAME = "AriNiubiz.sqlite"
        /**
         * Raising this makes the helper call onUpgrade on an existing file instead of onCreate.
         */
        const val DATABASE_VERSION = 1
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Every column except the sync flag is NOT NULL with no default, so each insert must fill
        // them all; a row inserted without the flag gets 0. The text id is the primary key, so two
        // rows with the same id conflict.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${VoucherDTO.TABLE} (" +
                "${VoucherDTO.COLUMN_ID} TEXT NOT NULL PRIMARY KEY, " +
                "${VoucherDTO.COLUMN_ISSUE_DATE} INTEGER NOT NULL, " +
                "${VoucherDTO.COLUMN_VOUCHER_COMPANY} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_VOUCHER_CUSTOMER} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_MERCHANT} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_TERMINAL} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_TRACE} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_TRANSACTION} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_EXTERNAL} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_AMOUNT} REAL NOT NULL, " +
                "${VoucherDTO.COLUMN_ID_CURRENCY} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_VOUCHER_TYPE} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_BRAND} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_EMAIL} TEXT NOT NULL, " +
                "${VoucherDTO.COLUMN_SYNC} INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
