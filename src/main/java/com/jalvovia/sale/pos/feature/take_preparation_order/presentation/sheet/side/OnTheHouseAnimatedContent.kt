/*
 * Shows one of two on-the-house screens inside an animated content scope, chosen by showCurrent,
 * and connects their events to the view model. The current screen opens a removal bottom sheet for
 * the tapped product. The new screen opens the reason sheet and passes comment and selection edits
 * through the small function classes. The view state is read from uiState during composition, so a
 * state change recomposes the screen on display.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderOnTheHouseVS

private class OnTheHouseAnimatedContent(
    private val takePreparationOrderOnTheHouseViewModel: TakePreparationOrderOnTheHouseViewModel,
    private val uiState: State<TakePreparationOrderOnTheHouseVS>,
    private val focusManager: FocusManager
) {

    @Composable
    fun AnimatedContentScope.Content(showCurrent: Boolean) {
        if (showCurrent) {
            OnTheHouseCurrentScreen(
                uiState.value,
                { preparationOrderXProduct ->
                    takePreparationOrderOnTheHouseViewModel.changeBottomSheetType(
                        TakePreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse(preparationOrderXProduct)
                    )
                }
            )
        } else {
            OnTheHouseNewScreen(
                uiState.value,
                {
                    // Focus is cleared before the reason sheet opens, so a focused input does not
                    // keep the keyboard up over it.
                    focusManager.clearFocus()
                    takePreparationOrderOnTheHouseViewModel.changeBottomSheetType(
                        TakePreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason
                    )
                },
                ChangeAuthorizeActionReasonCommentFunction(takePreparationOrderOnTheHouseViewModel),
                ChangeSelectedFunction(takePreparationOrderOnTheHouseViewModel)
            )
        }
    }
}
