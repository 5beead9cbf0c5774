/*
 * Fetches the company through the view model's interactor with default Params, so no id is passed
 * from here.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor

suspend fun TakePreparationOrderViewModel.preparationOrderCompany() =
    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
