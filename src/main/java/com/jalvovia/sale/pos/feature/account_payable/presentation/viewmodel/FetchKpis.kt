/*
 * Requests the accounts-payable KPIs through the KPI interactor, limited to the currency currently
 * held in state.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableGetKpisInteractor

internal suspend fun AccountsPayableViewModel.fetchKpis() = accountPayableGetKpisInteractor.execute(
    AccountPayableGetKpisInteractor.Params(
        currency = state.value.currency
    )
)
