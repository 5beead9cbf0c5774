/*
 * Shows a back button only during the Confirm step of PIN creation; a tap sends the view model
 * back to the Pin step.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS

internal class AccountPinCreateConfirmBackContent(
    private val uiState: State<AccountPinCreateVS>,
    private val model: AccountPinCreateViewModel
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value here makes this recompose on step changes, so the button hides on
        // any other step.
        if (uiState.value.step == AccountPinCreateVS.Step.Confirm) {
            NavigationBackIconButton(onClick = {
                model.changeStep(AccountPinCreateVS.Step.Pin)
            })
        }
    }
}
