/*
 * Fires a single product line of the current preparation order through the product fire
 * interactor. The returned data is mapped into product view models with the same mapper the other
 * fire functions use.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

suspend fun TakePreparationOrderNewViewModel.fireProductProducts(idPreparationOrderXProduct: String): List<PreparationOrderXProductVM> {
    // The product id comes from the caller rather than from state. The order id is still read from
    // state.value at the moment of the call, so both must belong to the same order.
    return mapPreparationOrderXFire(
        preparationOrderXProductFireInteractor.execute(
            PreparationOrderXProductFireInteractor.Params(
                PreparationOrderFireEntity(
                    idPreparationOrder = state.value.idPreparationOrder,
                    idPreparationOrderXProduct = idPreparationOrderXProduct
                )
            )
        )
    )
}
