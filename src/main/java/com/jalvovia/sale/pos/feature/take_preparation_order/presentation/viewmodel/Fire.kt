/*
 * Fires the current preparation order, identified only by its id in state, through the fire
 * interactor and maps the result into the presentation model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM

/**
 * Suspends until the interactor returns; any exception it throws is not caught here and reaches
 * the caller.
 */
internal suspend fun TakePreparationOrderViewModel.fire(): PreparationOrderXFireVM {
    return preparationOrderFireInteractor.execute(
        PreparationOrderFireInteractor.Params(
            preparationOrderFire = PreparationOrderFireEntity(
                idPreparationOrder = state.value.id
            )
        )
    ).let { mapPreparationOrderXFire(it) }
}
