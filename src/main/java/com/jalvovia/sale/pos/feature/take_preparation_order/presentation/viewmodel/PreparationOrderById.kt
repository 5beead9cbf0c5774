/*
 * Loads the current full preparation order for an id by passing it to the view model's interactor
 * and returning the result as is.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

suspend fun TakePreparationOrderViewModel.preparationOrderById(
    idPreparationOrder: String,
): PreparationOrderEntity {
    // Suspends until the interactor finishes; anything it throws reaches the caller.
    return preparationOrderGetCurrentFullByIdInteractor
        .execute(
            PreparationOrderGetCurrentFullByIdInteractor.Params(
                idPreparationOrder = idPreparationOrder,
            ),
        )
}
