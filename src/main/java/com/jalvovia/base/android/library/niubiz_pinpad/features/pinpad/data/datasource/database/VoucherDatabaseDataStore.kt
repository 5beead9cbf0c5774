/*
 * Stores, deletes and reads payment vouchers in a local SQLite table, converting VoucherDTO
 * objects to rows and back. add writes every field as one row and delete removes rows by id. list
 * returns all rows newest first, and listUnSync returns a bounded batch of the oldest rows not
 * flagged as synced. Both reads pass each cursor row to a shared VoucherDTOMapper, which finds
 * columns by the names on VoucherDTO. The column names and stored types written here must
 * therefore match what that mapper reads.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.dto.VoucherDTO
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.mapper.VoucherDTOMapper
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero

class VoucherDatabaseDataStore(
    private val niubizDatabase: SQLiteDatabase
) {

    /**
     * Created on the first read, then reused for every row of every query; it holds no per-row
     * state.
     */
    private val voucherDTOMapper by lazy { VoucherDTOMapper() }

    /**
     * Marked suspend, but it calls the blocking SQLite API directly, so the work runs on the
     * calling coroutine's thread. Exceptions are logged and rethrown unchanged. The row id
     * returned by insert is not read.
     */
    suspend fun add(voucher: VoucherDTO) {
        try {
            niubizDatabase.insert(
                VoucherDTO.TABLE,
                null,
                ContentValues().apply {
                    put(VoucherDTO.COLUMN_ID, voucher.id)
                    // The date is stored as epoch milliseconds, and the mapper rebuilds a Date
                    // with the same millisecond value.
                    put(VoucherDTO.COLUMN_ISSUE_DATE, voucher.issueDate.time)
                    put(VoucherDTO.COLUMN_VOUCHER_COMPANY, voucher.voucherCompany)
                    put(VoucherDTO.COLUMN_VOUCHER_CUSTOMER, voucher.voucherCustomer)
                    put(VoucherDTO.COLUMN_ID_MERCHANT, voucher.idMerchant)
                    put(VoucherDTO.COLUMN_ID_TERMINAL, voucher.idTerminal)
                    put(VoucherDTO.COLUMN_ID_TRACE, voucher.idTrace)
                    put(VoucherDTO.COLUMN_ID_TRANSACTION, voucher.idTransaction)
                    put(VoucherDTO.COLUMN_ID_EXTERNAL, voucher.idExternal)
                    put(VoucherDTO.COLUMN_AMOUNT, voucher.amount)
                    put(VoucherDTO.COLUMN_ID_CURRENCY, voucher.currency.id)
                    put(VoucherDTO.COLUMN_VOUCHER_TYPE, voucher.voucherType.id)
                    put(VoucherDTO.COLUMN_BRAND, voucher.brand)
                    put(VoucherDTO.COLUMN_EMAIL, voucher.email)
                    // SQLite stores a Boolean from ContentValues as 1 or 0, which is the value
                    // listUnSync compares against.
                    put(VoucherDTO.COLUMN_SYNC, voucher.sync)
                }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw exception
        }
    }

    suspend fun delete(id: String) {
        try {
            // The id is bound to the placeholder rather than spliced into the SQL. An id with no
            // matching row deletes nothing and raises no error.
            niubizDatabase.delete(
                VoucherDTO.TABLE,
                "${VoucherDTO.COLUMN_ID} = ?",
                arrayOf(id)
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw exception
        }
    }

    suspend fun list(): List<VoucherDTO> {
        var cursor: Cursor? = null
        return try {
            cursor = niubizDatabase.query(
                VoucherDTO.TABLE,
                VoucherDTO.COLUMNS,
                null,
                null,
                null,
                null,
                "${VoucherDTO.COLUMN_ISSUE_DATE} DESC"
            )
            val list = mutableListOf<VoucherDTO>()
            // The cursor starts before the first row, so an empty table gives an empty list
            // without entering the loop.
            while (cursor.moveToNext()) {
                list.add(voucherDTOMapper.map(cursor))
            }
            if (!cursor.isClosed) cursor.close()
            return list
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (cursor != null && !cursor.isClosed) cursor.close()
            throw exception
        }
    }

    suspend fun listUnSync(): List<VoucherDTO> {
        var cursor: Cursor? = null
        return try {
            // Selects rows whose sync column equals Int.zero as text, oldest issue date first,
            // capped at Int.ten rows, so each call returns the oldest pending batch.
            cursor = niubizDatabase.query(
                VoucherDTO.TABLE,
                VoucherDTO.COLUMNS,
                "${VoucherDTO.COLUMN_SYNC} = ?",
                arrayOf(Int.zero.toString()),
                null,
                null,
                "${VoucherDTO.COLUMN_ISSUE_DATE} ASC",
                Int.ten.toString()
            )
            val list = mutableListOf<VoucherDTO>()
            while (cursor.moveToNext()) {
                list.add(voucherDTOMapper.map(cursor))
            }
            if (!cursor.isClosed) cursor.close()
            return list
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (cursor != null && !cursor.isClosed) cursor.close()
            throw exception
        }
    }

}
