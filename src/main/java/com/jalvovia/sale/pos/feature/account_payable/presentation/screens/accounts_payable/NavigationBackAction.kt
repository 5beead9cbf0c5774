/*
 * Back-navigation button for the accounts payable screen. It reads no state, so every press asks
 * the view model to move to the List step, even when List is already shown.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

internal class NavigationBackAction(
    private val accountsPayableViewModel: AccountsPayableViewModel
) {

    @Composable
    operator fun invoke() {
        // The click does not pop any navigation stack here; it only changes the step through
        // changeStep.
        NavigationBackIconButton(
            onClick = {
                accountsPayableViewModel.changeStep(step = AccountsPayableVS.Step.List)
            }
        )
    }
}
