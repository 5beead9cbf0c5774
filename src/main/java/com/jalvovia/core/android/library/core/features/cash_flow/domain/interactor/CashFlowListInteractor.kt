/*
 * Lists one page of cash flows for a given currency. The currency is compared with the company's
 * national currency from settings to pick either the national or the foreign balance group id.
 * That id, together with the page number and size, is then passed to the repository.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity

class CashFlowListInteractor(
    private val cashFlowRepository: CashFlowRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CashFlowListInteractor.Params, List<CashFlowEntity>> {

    override suspend fun execute(params: Params): List<CashFlowEntity> {
        val companyCurrencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        // This uses the same group rule as CashFlowCreateInteractor, so a currency lists the group
        // that creation files it under.
        val idCashFlowGroup = if (params.currency == companyCurrencyNational)
            SettingsCore.getCashRegisterCashBalanceNationalId(sharedPreferences)
        else
            SettingsCore.getCashRegisterCashBalanceForeignId(sharedPreferences)

        return cashFlowRepository.listByIdCashFlowGroup(
            idCashFlowGroup,
            params.page,
            params.size
        )
    }

    /**
     * Page and size are forwarded unchanged with no bounds check here, so zero or negative values
     * reach the repository as given.
     */
    data class Params(
        val currency: CurrencyEnum,
        val page: Int = Int.one,
        val size: Int = Int.thirty
    )
}
