/*
 * Records a sale paid on credit by loading the device's current balance for one currency. It adds
 * the amount to both the overall sales total and the credit total, then saves the updated copy
 * back through the repository.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository

class CashRegisterAddSaleCreditInteractor(
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CashRegisterAddSaleCreditInteractor.Params,Unit> {

    override suspend fun execute(params: Params) {
        // Scopes SettingsCore so that its SharedPreferences helpers, such as getDeviceId, are
        // callable on sharedPreferences.
        with(SettingsCore) {

            val balance = cashRegisterBalanceRepository
                .getCurrentByIdDeviceAndCurrency(sharedPreferences.getDeviceId(),params.currency)

            // Example: a totalSale of 200.0, a totalSaleCredit of 50.0 and an amount of 30.0 give
            // 230.0 and 80.0, and copy keeps every other field unchanged.
            val newBalance =
            balance.copy(
                totalSale = balance.totalSale + params.amount,
                totalSaleCredit = balance.totalSaleCredit + params.amount
            )
            cashRegisterBalanceRepository.update(newBalance)
        }
    }

    data class Params(val amount: Double, val currency: CurrencyEnum)
}
