/*
 * Saves a new cash flow after filling in context the caller does not supply: the current user, the
 * device id and the cash-flow group. Settings in SharedPreferences choose the group by comparing
 * the flow's currency with the company's national currency, and the completed copy is then passed
 * to the repository.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity

class CashFlowCreateInteractor(
    private val cashFlowRepository: CashFlowRepository,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CashFlowCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The user stored in settings replaces whatever user the incoming entity carried.
        val user = userRepository.getById(SettingsCore.getUserId(sharedPreferences))
        val companyCurrencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        // Any currency other than the national one goes to the foreign balance group.
        val idCashFlowGroup = if (params.cashFlow.currency == companyCurrencyNational)
            SettingsCore.getCashRegisterCashBalanceNationalId(sharedPreferences)
        else
            SettingsCore.getCashRegisterCashBalanceForeignId(sharedPreferences)

        cashFlowRepository.add(
            cashFlow = params.cashFlow.copy(
                idDevice = params.cashFlow.idDevice.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
                idCashFlowGroup = idCashFlowGroup,
                user = user
            )
        )
    }

    data class Params(val cashFlow: CashFlowEntity)
}
