/*
 * Picks the action that runs once the sheet is dismissed through dismissOnAction, based on the
 * current step of the view state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderOnTheHouseVS

private fun dismissOnStep(
    dismissOnAction: (() -> Unit) -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    uiState: State<TakePreparationOrderOnTheHouseVS>,
    onOnTheHouse: (List<PreparationOrderXProductVM>, List<PreparationOrderXProductVM>) -> Unit
) {
    // Steps other than the two give steps do nothing, so calling this at any other step has no
    // effect.
    when (uiState.value.step) {
        TakePreparationOrderOnTheHouseVS.Step.AuthorizeActionCreatedGive -> {
            dismissOnAction(onAuthorizeActionCreated)
        }
        TakePreparationOrderOnTheHouseVS.Step.OnTheHouseGive -> {
            // The lambda reads uiState only when it runs, so the lists reflect the state at that
            // moment. Only selected products are passed, with the new list first and the current
            // list second.
            dismissOnAction {
                onOnTheHouse(
                    uiState.value.preparationOrderXProductsNew.filter { it.selected },
                    uiState.value.preparationOrderXProductsCurrent.filter { it.selected }
                )
            }
        }
        else -> {}
    }
}
