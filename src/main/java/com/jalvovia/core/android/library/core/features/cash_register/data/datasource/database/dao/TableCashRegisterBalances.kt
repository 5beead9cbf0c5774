/*
 * Each constant here is an alias of a CashRegisterBalanceDto constant, so renaming a column in the
 * DTO changes every query written with these names.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto

/**
 * Table and column names of CashRegisterBalanceDto, as the queries of CashRegisterBalanceDao name
 * them.
 */
object TableCashRegisterBalances {
    const val NAME = CashRegisterBalanceDto.TABLE
    const val ID = CashRegisterBalanceDto.COLUMN_ID
    const val ID_DEVICE = CashRegisterBalanceDto.COLUMN_ID_DEVICE
    /**
     * CURRENCY is the only name that differs from its source: it aliases COLUMN_ID_CURRENCY.
     */
    const val CURRENCY = CashRegisterBalanceDto.COLUMN_ID_CURRENCY
    const val COMPLETED = CashRegisterBalanceDto.COLUMN_COMPLETED
    const val SYNCED = CashRegisterBalanceDto.COLUMN_SYNCED
}
