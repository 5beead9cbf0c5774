package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until loadEstablishment returns, then resumes on the caller's original
 * dispatcher.
 */
class CashRegisterCloseSummaryEstablishment(
    private val viewModel: CashRegisterCloseSummaryViewModel
) {
    // Loads the establishment for the close summary on the IO dispatcher
    suspend fun load(): EstablishmentEntity = withContext(Dispatchers.IO) {
        viewModel.loadEstablishment()
    }
}
