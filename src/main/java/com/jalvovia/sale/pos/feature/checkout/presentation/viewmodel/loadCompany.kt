/*
 * Suspending extension on CheckoutViewModel that fetches the company on the IO dispatcher and
 * resumes the caller on its own context with the result.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---- Carga de entidades desde Interactors ----
internal suspend fun CheckoutViewModel.loadCompany(): CompanyEntity = withContext(Dispatchers.IO) {
    // Params() is built with no arguments, and the interactor's result is returned unchanged as
    // the block's value.
    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
}
