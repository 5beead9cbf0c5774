/*
 * Wraps one lookup of the current preparation order through the view model's interactor, with the
 * id fixed at construction, so each run call queries again for that id.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentByIdInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

internal class PreparationOrderFetch(
    private val viewModel: TakePreparationOrderViewModel,
    private val idPreparationOrder: String
) {

    /**
     * Suspends until the interactor answers; anything it throws reaches the caller unhandled.
     */
    suspend fun run(): PreparationOrderEntity {
        return viewModel.preparationOrderGetCurrentByIdInteractor.execute(
            PreparationOrderGetCurrentByIdInteractor.Params(
                idPreparationOrder
            )
        )
    }
}
