/*
 * Runs CompanyAsyncInnerBlock on the IO dispatcher and returns its company result to the suspended
 * caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CompanyAsyncBlock(private val model: TakePreparationOrderViewModel) {

    suspend operator fun invoke(): CompanyEntity {
        // withContext suspends the caller until the lookup ends, then resumes it on its own
        // dispatcher.
        return withContext(Dispatchers.IO) {
            CompanyAsyncInnerBlock(model = model).invoke()
        }
    }
}
