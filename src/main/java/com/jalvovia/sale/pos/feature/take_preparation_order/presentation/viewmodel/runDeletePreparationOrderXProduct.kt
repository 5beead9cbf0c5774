/*
 * Deletes one product line from the preparation order currently held in the view-model state by
 * passing both ids to the delete interactor.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor

suspend fun TakePreparationOrderViewModel.runDeletePreparationOrderXProduct(idPreparationOrderXProduct: String) {
    preparationOrderXProductDeleteInteractor.execute(PreparationOrderXProductDeleteInteractor.Params(
        idPreparationOrder = state.value.id,
        idPreparationOrderXProduct = idPreparationOrderXProduct,
    ))
}
