/*
 * Builds the top-app-bar action row for the accounts payable screen: search, refresh, filters and,
 * on non-compact windows, a list/grid toggle. Each button only calls the view model. Refresh and
 * the toggle read uiState when clicked, so they act on the current view state. The toggle repeats
 * the logic of DisplayModeToggleAction inline, so a change to one needs the same change in the
 * other.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.filter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

internal class TopAppBarActions(
    private val accountsPayableViewModel: AccountsPayableViewModel,
    private val uiState: State<AccountsPayableVS>
) {

    @Composable
    operator fun RowScope.invoke() {
        // This only sets the search mode to Search; nothing in this row sets it back.
        TopAppBarIconButton(
            onClick = { accountsPayableViewModel.updateSearchMode(searchMode = SearchModeEnum.Search) },
            imageVector = AriIcons.Icons.Outlined.Search.magnifer,
        )

        // Refresh always calls list(true). When the payment state is UnPaid it first calls
        // getKpis. For Paid or any other state only the list is reloaded.
        TopAppBarIconButton(
            onClick = {
                if (uiState.value.paymentState ==
                    PaymentStateEnum.UnPaid
                ) accountsPayableViewModel.getKpis()
                accountsPayableViewModel.list(true)
            },
            imageVector = AriIcons.Icons.Outlined.Arrows.refresh,
        )

        // The filters open through the same changeSideSheetType call that StepContent uses to open
        // Batches.
        TopAppBarIconButton(
            onClick = {
                accountsPayableViewModel.changeSideSheetType(sideSheetType = AccountsPayableVS.SideSheetType.Filters)
            },
            imageVector = AriIcons.Icons.Outlined.EssentionalUI.filter,
        )

        // On Compact windows the toggle is left out, so only three buttons are drawn.
        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
            TopAppBarIconButton(
                onClick = {
                    when (uiState.value.displayMode) {
                        DisplayModeEnum.List ->
                            accountsPayableViewModel.updateDisplayMode(displayMode =
                                                                       DisplayModeEnum.Grid)

                        DisplayModeEnum.Grid ->
                            accountsPayableViewModel.updateDisplayMode(displayMode =
                                                                       DisplayModeEnum.List)
                    }
                },
                imageVector = when (uiState.value.displayMode) {
                    // As in DisplayModeToggleAction, the icon names the target mode: List shows
                    // the grid icon and Grid shows the list icon.
                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                },
            )
        }
    }
}
