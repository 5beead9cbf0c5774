/*
 * Fetches the company by running companyGetByIdInteractor with a Params built from its defaults,
 * so no id is passed from here.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

internal suspend fun TakePreparationOrderNewViewModel.companyGetById(): CompanyEntity =
    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
