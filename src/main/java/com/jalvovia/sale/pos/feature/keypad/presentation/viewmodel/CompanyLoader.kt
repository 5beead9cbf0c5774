/*
 * Wraps the view model's company lookup in a suspending callable object, so callers load the
 * company by invoking the loader like a function.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

/**
 * Fetches the company entity through [CompanyGetByIdInteractor] with default parameters.
 */
internal class CompanyLoader(
    private val viewModel: KeypadSetupViewModel
) {
    suspend operator fun invoke(): CompanyEntity {
        // Nothing is caught here, so any exception from the interactor reaches the caller.
        return viewModel.companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
    }
}
