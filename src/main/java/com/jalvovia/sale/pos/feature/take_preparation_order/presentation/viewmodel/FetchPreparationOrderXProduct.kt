/*
 * Fetches one product line of the current preparation order by its id and maps it into a
 * PreparationOrderXProductVM, using the authorize actions and consumption surcharge settings held
 * in the view state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

internal suspend fun TakePreparationOrderNewViewModel.fetchPreparationOrderXProduct(id: String): PreparationOrderXProductVM {
    val preparationOrderXProduct = preparationOrderXProductGetByIdInteractor.execute(
        PreparationOrderXProductGetByIdInteractor.Params(
            (state.value as TakePreparationOrderNewVS).idPreparationOrder,
            id,
        ),
    )

    // These state values are read after the suspending call returns, so they reflect the state at
    // that moment.
    return mapPreparationOrderXProduct(preparationOrderXProduct, state.value.authorizeActions, state.value.applyConsumptionSurcharge, state.value.consumptionSurchargePercent)
}
