package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor

/**
 * Unlike loadCompany, this runs on the caller's dispatcher with no withContext switch.
 */
internal suspend fun CashRegisterCloseSummaryViewModel.loadEstablishment() =
    establishmentGetByIdInteractor.execute(
        params = EstablishmentGetByIdInteractor.Params()
    )!!
