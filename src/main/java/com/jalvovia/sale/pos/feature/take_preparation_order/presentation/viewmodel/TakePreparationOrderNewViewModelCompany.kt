/*
 * Adds a suspending loader to the take-preparation-order view model that fetches the company
 * entity through the view model's company interactor, off the calling thread.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePreparationOrderNewViewModel.loadCompany(): CompanyEntity =
    withContext(Dispatchers.IO) {
        // Default Params are built here, so this call passes no company id.
        companyGetByIdInteractor.execute(
            CompanyGetByIdInteractor.Params(),
        )
    }
