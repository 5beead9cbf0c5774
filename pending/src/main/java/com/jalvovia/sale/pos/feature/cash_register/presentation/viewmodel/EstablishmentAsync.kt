package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor

/**
 * Unlike companyAsync, this runs on the caller's dispatcher with no withContext switch.
 */
private suspend fun CashRegisterCloseSummaryViewModel.establishmentAsync() =
    establishmentGetByIdInteractor.execute(
        params = EstablishmentGetByIdInteractor.Params()
    )
