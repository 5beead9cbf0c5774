/*
 * Fetches the company through the view model's company interactor with default Params. It returns
 * the resulting CompanyEntity or null and writes nothing into the view model itself.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

class ProductViewModelSetParamsCompany(private val viewModel: ProductViewModel) {
    
    suspend operator fun invoke(): CompanyEntity? {
        return viewModel.companyGetByIdInteractor.execute(
            CompanyGetByIdInteractor.Params())
    }
}
