/*
 * Fetches one product line of the preparation order in the current state by its own id and maps it
 * into a PreparationOrderXProductVM.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

internal suspend fun TakePreparationOrderViewModel.loadPreparationOrderXProduct(idPreparationOrderXProduct: String): PreparationOrderXProductVM {
    // The order id is read from state at call time, so the lookup is scoped to whichever order is
    // loaded then.
    val preparationOrderXProduct =
        preparationOrderXProductGetByIdInteractor.execute(
            PreparationOrderXProductGetByIdInteractor.Params(
                idPreparationOrder = state.value.id,
                idPreparationOrderXProduct = idPreparationOrderXProduct
            )
        )
    return mapPreparationOrderXProduct(preparationOrderXProduct)
}
