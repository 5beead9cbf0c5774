/*
 * Loads the company through its interactor with default params and returns the interactor's result
 * unchanged.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor

internal suspend fun RegistrySaleViewModel.companyAsyncFetch() =
    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
