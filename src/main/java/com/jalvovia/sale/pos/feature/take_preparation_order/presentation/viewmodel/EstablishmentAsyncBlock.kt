/*
 * Runs EstablishmentAsyncInnerBlock on the IO dispatcher and returns its possibly null result.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EstablishmentAsyncBlock(private val model: TakePreparationOrderViewModel) {

    suspend operator fun invoke(): EstablishmentEntity? {
        return withContext(Dispatchers.IO) {
            // A new inner block is created on each invocation, so no state carries over between
            // calls.
            EstablishmentAsyncInnerBlock(model = model).invoke()
        }
    }
}
