/*
 * Declares the data operations for cash register balances. These are lookups by id or by device
 * and currency, create and update, and separate upload and download syncs scoped to a company id.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity

interface CashRegisterBalanceRepository {
    suspend fun getCurrentByIdDeviceAndCurrency(idDevice: String, currency: CurrencyEnum): CashRegisterBalanceEntity
    /**
     * The annotation declares Failure.EmptyData, so callers of this lookup should expect that
     * failure.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): CashRegisterBalanceEntity
    suspend fun create(cashRegisterBalance: CashRegisterBalanceEntity)
    suspend fun update(cashRegisterBalance: CashRegisterBalanceEntity)
    suspend fun syncUpload(idCompany: String)
    suspend fun syncDownload(idCompany: String)
}
