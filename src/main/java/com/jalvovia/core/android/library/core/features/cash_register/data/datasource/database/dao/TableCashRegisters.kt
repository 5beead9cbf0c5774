/*
 * Aliases CashRegisterDto's table and column constants under short names for use in queries. A
 * change to a DTO constant carries through here and into every query that uses the alias.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto

/**
 * Table and column names of CashRegisterDto, as the queries of CashRegisterDao name them. The
 * table's key is the device id, so ID names that column.
 */
object TableCashRegisters {
    const val NAME = CashRegisterDto.TABLE
    const val ID = CashRegisterDto.COLUMN_ID_DEVICE
    const val ID_DEVICE = CashRegisterDto.COLUMN_ID_DEVICE
    const val SYNCED = CashRegisterDto.COLUMN_SYNCED
}
