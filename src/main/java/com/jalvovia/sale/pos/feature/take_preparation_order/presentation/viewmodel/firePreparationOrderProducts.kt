/*
 * Fires the preparation order as a whole through the order-level fire interactor. It then maps the
 * interactor's result into product view models.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

suspend fun TakePreparationOrderNewViewModel.firePreparationOrderProducts(): List<PreparationOrderXProductVM> {
    // Only idPreparationOrder is set, unlike the course and product variants. The result still
    // goes through the shared mapPreparationOrderXFire conversion.
    return mapPreparationOrderXFire(
        preparationOrderFireInteractor.execute(
            PreparationOrderFireInteractor.Params(
                PreparationOrderFireEntity(
                    idPreparationOrder = state.value.idPreparationOrder
                )
            )
        )
    )
}
