/*
 * Picks the on-the-house sheet's body from the current step and turns its user actions into view
 * model calls. In the Current step, tapping an existing item opens a removal bottom sheet for that
 * item. In the New step, asking for a reason opens the authorize-reason sheet, and comment and
 * selection changes go straight to view model setters.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderOnTheHouseVS

@Composable
internal fun AnimatedContentScope.PreparationOrderStep(
    step: PreparationOrderOnTheHouseVS.Step,
    viewModel: PreparationOrderOnTheHouseViewModel,
    uiState: State<PreparationOrderOnTheHouseVS>,
    focusManager: FocusManager,
) {

    when (step) {
        PreparationOrderOnTheHouseVS.Step.Current -> PreparationOrderCurrentOnTheHouse(uiState.value) { preparationOrderXProduct ->
            viewModel.changeBottomSheetType(
                bottomSheetType = PreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse(
                    preparationOrderXProduct
                )
            )
        }

        PreparationOrderOnTheHouseVS.Step.New -> PreparationOrderNewOnTheHouse(
            uiState.value,
            {
                // Focus is cleared first, so no field keeps focus while the reason sheet is open.
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(bottomSheetType = PreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason)
            },
            viewModel::changeAuthorizeActionReasonComment,
            viewModel::changeSelected
        )
    }
}
