/*
 * Declares the data operations for a cash register. All of them are keyed by device id except
 * sync, which takes a company id. They cover adding and updating the register, its current cash in
 * national and foreign currency, keypad size, and opening and closing it.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.repository

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterEntity

interface CashRegisterRepository {
    suspend fun update(cashRegister: CashRegisterEntity)
    suspend fun add(cashRegister: CashRegisterEntity)
    suspend fun getByIdDevice(idDevice: String): CashRegisterEntity
    suspend fun sync(idCompany: String)
    suspend fun updateCashCurrent(
        idDevice: String,
        cashCurrentCurrencyNational: Double,
        cashCurrentCurrencyForeign: Double
    )

    suspend fun addCashToCurrent(idDevice: String, cashNational: Double, cashForeign: Double)
    suspend fun updateKeypadSize(idDevice: String, keypadSize: KeypadSizeEnum)
    /**
     * Both cash flow group ids are nullable in this signature, so callers may open a register
     * without one for either currency.
     */
    suspend fun openCashRegister(idDevice: String, idCashFlowCurrentGroupNational: String?, idCashFlowCurrentGroupForeign: String?)
    suspend fun closeCashRegister(idDevice: String)
}
