/*
 * Deletes one product line from the current preparation order via the delete interactor.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

// Executes the delete interactor for the product associated with the provided view-model.
internal suspend fun TakePreparationOrderNewViewModel.deleteProduct(
    vm: PreparationOrderXProductVM,
) {
    // The order id is read from state when this runs, while only the line id comes from the
    // view-model.
    preparationOrderXProductDeleteInteractor.execute(
        PreparationOrderXProductDeleteInteractor.Params(
            state.value.idPreparationOrder,
            vm.id,
        ),
    )
}
