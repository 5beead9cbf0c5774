/*
 * Wraps the view model's quantityUpdate as a (MoneyEnum, Int) -> Unit function, passing each
 * MoneyEnum value and its quantity on unchanged, so callers need no view model reference.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseCountingViewModel

class CashRegisterCloseCountingQuantityUpdate(
    private val cashRegisterCloseCountingViewModel: CashRegisterCloseCountingViewModel,
) : (MoneyEnum, Int) -> Unit {
    override fun invoke(moneyEnum: MoneyEnum, quantity: Int) {
        cashRegisterCloseCountingViewModel.quantityUpdate(money = moneyEnum, quantity = quantity)
    }
}
