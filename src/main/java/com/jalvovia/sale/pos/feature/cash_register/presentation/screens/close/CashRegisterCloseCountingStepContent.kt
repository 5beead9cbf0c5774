/*
 * Builds a composable that depends on the closing-count step held in the observed view state.
 * Because the lambda reads uiState.value, it is tied to Compose state, so a change of step
 * recomposes it.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseCountingViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseCountingVS

class CashRegisterCloseCountingStepContent(
    private val uiState: State<CashRegisterCloseCountingVS>,
    private val cashRegisterCloseCountingViewModel: CashRegisterCloseCountingViewModel,
) {
    val content: @Composable () -> Unit = {
        // The national step shows the menu; any other step offers a way back to the national step.
        when (uiState.value.step) {
            CashRegisterCloseCountingVS.Step.National -> MenuAcronym({})
            else -> {
                NavigationBackIconButton({
                    // The step is not set here. The view model is asked to change it, and the new
                    // step comes back to this content through uiState.
                    cashRegisterCloseCountingViewModel.changeStep(step = CashRegisterCloseCountingVS.Step.National)
                })
            }
        }
    }
}
