/*
 * Draws one top-app-bar button that switches the accounts payable screen between list and grid
 * layouts. The class holds the view model and a State of the view state. Invoking it inside a
 * RowScope reads the current display mode when it is composed, to pick the icon, and again on each
 * click, to ask the view model for the other mode. On Compact window sizes nothing is drawn at
 * all.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

internal class DisplayModeToggleAction(
    private val accountsPayableViewModel: AccountsPayableViewModel,
    private val uiState: State<AccountsPayableVS>
) {

    @Composable
    operator fun RowScope.invoke() {
        // On a Compact window no button is emitted, so the display mode cannot be changed from
        // here and stays whatever the view state already holds.
        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
            TopAppBarIconButton(
                onClick = {
                    when (uiState.value.displayMode) {
                        // uiState.value is read inside the click lambda, so a press uses the mode
                        // current at click time. List requests Grid and Grid requests List.
                        DisplayModeEnum.List ->
                            accountsPayableViewModel.updateDisplayMode(displayMode =
                                                                       DisplayModeEnum.Grid)

                        DisplayModeEnum.Grid ->
                            accountsPayableViewModel.updateDisplayMode(displayMode =
                                                                       DisplayModeEnum.List)
                    }
                },
                imageVector = when (uiState.value.displayMode) {
                    // The icon shows the mode the press will switch to, not the current one: in
                    // List mode the grid icon is drawn.
                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                },
            )
        }
    }
}
