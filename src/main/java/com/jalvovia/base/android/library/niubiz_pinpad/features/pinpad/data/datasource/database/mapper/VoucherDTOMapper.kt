/*
 * Turns the current row of a database cursor into a VoucherDTO, reversing the conversions the data
 * store applies when writing. map looks up every column by name and reads it with the matching
 * cursor getter. It then rebuilds the date from milliseconds and the two enums from their stored
 * ids. mapOrEmpty adds a fallback that builds a placeholder DTO when no cursor is given.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.dto.VoucherDTO
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBoolean
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Calendar

internal class VoucherDTOMapper : Mapper<Cursor, VoucherDTO> {

    /**
     * Reads only the row the cursor is already positioned on, so callers such as the data store's
     * loops must call moveToNext first. The cursor is neither moved nor closed here.
     */
    override fun map(origin: Cursor): VoucherDTO {
        // All fifteen indices are looked up again on every call. getColumnIndex returns -1 for a
        // name missing from the cursor's projection, and a read at -1 fails.
        val colId = origin.getColumnIndex(VoucherDTO.COLUMN_ID)
        val colIssueDate = origin.getColumnIndex(VoucherDTO.COLUMN_ISSUE_DATE)
        val colVoucherCompany = origin.getColumnIndex(VoucherDTO.COLUMN_VOUCHER_COMPANY)
        val colVoucherCustomer = origin.getColumnIndex(VoucherDTO.COLUMN_VOUCHER_CUSTOMER)
        val colIdMerchant = origin.getColumnIndex(VoucherDTO.COLUMN_ID_MERCHANT)
        val colIdTerminal = origin.getColumnIndex(VoucherDTO.COLUMN_ID_TERMINAL)
        val colIdTrace = origin.getColumnIndex(VoucherDTO.COLUMN_ID_TRACE)
        val colIdTransaction = origin.getColumnIndex(VoucherDTO.COLUMN_ID_TRANSACTION)
        val colIdExternal = origin.getColumnIndex(VoucherDTO.COLUMN_ID_EXTERNAL)
        val colAmount = origin.getColumnIndex(VoucherDTO.COLUMN_AMOUNT)
        val colIdCurrency = origin.getColumnIndex(VoucherDTO.COLUMN_ID_CURRENCY)
        val colVoucherType = origin.getColumnIndex(VoucherDTO.COLUMN_VOUCHER_TYPE)
        val colBrand = origin.getColumnIndex(VoucherDTO.COLUMN_BRAND)
        val colEmail = origin.getColumnIndex(VoucherDTO.COLUMN_EMAIL)
        val colSync = origin.getColumnIndex(VoucherDTO.COLUMN_SYNC)

        val id = origin.getString(colId)
        // The stored long is the value of Date.time, so the rebuilt Date holds the same instant.
        // Calendar is used here only to produce a Date from it.
        val date = Calendar.getInstance().apply {
            timeInMillis = origin.getLong(colIssueDate)
        }.time
        val voucherCompany = origin.getString(colVoucherCompany)
        val voucherCustomer = origin.getString(colVoucherCustomer)
        val idMerchant = origin.getString(colIdMerchant)
        val idTerminal = origin.getString(colIdTerminal)
        val idTrace = origin.getString(colIdTrace)
        val idTransaction = origin.getString(colIdTransaction)
        val idExternal = origin.getString(colIdExternal)
        val amount = origin.getDouble(colAmount)
        // Stored enum ids are read back as strings and passed to each enum's find to recover the
        // enum value.
        val currencyId = origin.getString(colIdCurrency)
        val currency = CurrencyEnum.find(currencyId)
        val voucherTypeId = origin.getString(colVoucherType)
        val voucherType = NiubizVoucherTypeEnum.find(voucherTypeId)
        val brand = origin.getString(colBrand)
        val email = origin.getString(colEmail)
        // The table holds sync as 1 or 0. getBoolean is the project's cursor extension, since the
        // platform Cursor has no such method.
        val sync = origin.getBoolean(colSync)
        return VoucherDTO(
            id = id,
            issueDate = date,
            voucherCompany = voucherCompany,
            voucherCustomer = voucherCustomer,
            idMerchant = idMerchant,
            idTerminal = idTerminal,
            idTrace = idTrace,
            idTransaction = idTransaction,
            idExternal = idExternal,
            amount = amount,
            currency = currency,
            voucherType = voucherType,
            brand = brand,
            email = email,
            sync = sync
        )
    }

    /**
     * A null cursor yields a placeholder with empty strings, a zero amount, the current time, Pen,
     * Sale and sync false, so callers get a DTO rather than null. A non-null cursor goes through
     * map and must already be positioned on a row.
     */
    override fun mapOrEmpty(origin: Cursor?): VoucherDTO =
        if (origin.isNull()) {
            VoucherDTO(
                id = String.empty,
                issueDate = Calendar.getInstance().time,
                voucherCompany = String.empty,
                voucherCustomer = String.empty,
                idMerchant = String.empty,
                idTerminal = String.empty,
                idTrace = String.empty,
                idTransaction = String.empty,
                idExternal = String.empty,
                amount = Double.zero,
                currency = CurrencyEnum.Pen,
                voucherType = NiubizVoucherTypeEnum.Sale,
                brand = String.empty,
                email = String.empty,
                sync = false
            )
        } else {
            map(origin)
        }

}
