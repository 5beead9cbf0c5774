/*
 * Immutable snapshot of one device's cash register: cash amounts and cash-flow group ids in
 * national and foreign pairs, plus display flags.
 */
package com.jalvovia.core.android.library.core_model.cash_register

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every property has a default, so the empty constructor gives a closed, unsynced register with
 * zero cash and a Normal keypad; change values through copy.
 */
data class CashRegisterEntity(
    val idDevice: String = String.empty,
    val cashCurrentCurrencyNational: Double = Double.zero,
    val cashCurrentCurrencyForeign: Double = Double.zero,
    val open: Boolean = false,
    val idCashFlowCurrentGroupNational: String = String.empty,
    val idCashFlowCurrentGroupForeign: String = String.empty,
    val keypadSize: KeypadSizeEnum = KeypadSizeEnum.Normal,
    val addFastProduct: Boolean = false,
    val expressCommand: Boolean = false,
    val showProductsNotAvailable: Boolean = true,
    val synced: Boolean = false
)
