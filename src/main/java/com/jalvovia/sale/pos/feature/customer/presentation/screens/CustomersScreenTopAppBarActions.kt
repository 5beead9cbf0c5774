/*
 * Builds the top app bar actions for the customers screen, each forwarding a click to
 * CustomersViewModel. The search button switches the search mode. The refresh button reloads the
 * list. On non-compact windows a third button switches between list and grid display. Current
 * state is read from uiState at click and compose time, so the buttons follow the view model.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersVS

/**
 * Refresh is ignored while a load is in progress, so repeated taps do not start overlapping
 * reloads. When it does run, it calls list(clean = true).
 */
@Suppress("FunctionName")
private fun CustomersScreenTopAppBarActions(
    customersViewModel: CustomersViewModel,
    uiState: State<CustomersVS>,
): @Composable RowScope.() -> Unit = {

    TopAppBarIconButton(
        onClick = {
            customersViewModel.updateSearchMode(SearchModeEnum.Search)
        },
        icon = AriIcons.Icons.Outlined.Search.magnifer,
    )
    TopAppBarIconButton(
        onClick =  {
            if(!uiState.value.loading)
                customersViewModel.list(clean = true)
        },
        icon = AriIcons.Icons.Outlined.Arrows.refresh,
    )
    if (MaterialTheme.getWindowSize() != WindowSizeEnum.Compact)
        TopAppBarIconButton(
            onClick =  {
                when (uiState.value.displayMode) {
                    // The toggle flips to the other mode: List goes to Grid and Grid goes to List.
                    DisplayModeEnum.List ->
                        customersViewModel.updateDisplayMode(DisplayModeEnum.Grid)
                    DisplayModeEnum.Grid ->
                        customersViewModel.updateDisplayMode(DisplayModeEnum.List)
                }
            },
            icon = when (uiState.value.displayMode) {
                // The icon shows the mode a tap switches to, not the current one. In list mode the
                // grid icon is shown.
                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
            }
        )

}
