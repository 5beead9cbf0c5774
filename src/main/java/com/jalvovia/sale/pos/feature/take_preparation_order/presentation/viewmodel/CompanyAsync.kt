/*
 * Loads the company through companyGetById on the IO dispatcher and suspends the caller until it
 * returns; any exception is rethrown to the caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePreparationOrderNewViewModel.companyAsync(): CompanyEntity =
    withContext(Dispatchers.IO) {
        companyGetById()
    }
