/*
 * Fetches the company through the view model's interactor with default Params, running the call on
 * Dispatchers.IO and returning its result unchanged.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CashRegisterCloseSummaryViewModel.loadCompany() =
    withContext(Dispatchers.IO) {
        companyGetByIdInteractor.execute(
            params = CompanyGetByIdInteractor.Params()
        )
    }
