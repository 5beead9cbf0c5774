/*
 * Runs companyAsyncFetch on the IO dispatcher, suspending the caller until the company result is
 * back.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegistrySaleViewModel.companyAsyncWithContext() =
    withContext(Dispatchers.IO) {
        companyAsyncFetch()
    }
