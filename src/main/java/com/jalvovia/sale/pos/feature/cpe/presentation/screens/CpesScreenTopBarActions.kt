/*
 * Draws the top app bar actions for the CPE list screen: a search button, a refresh button and,
 * except on compact windows, a display-mode toggle. Every button forwards to CpesViewModel. The
 * current CpesVS, read from the State, decides whether refresh runs and which icon and mode the
 * toggle uses. Both click handlers read uiState.value when clicked, so they see the latest state
 * rather than a value captured at construction.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.getRefresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.getGrid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.getList
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.getMagnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpesVS

class CpesScreenTopBarActions(
    private val cpesViewModel: CpesViewModel,
    private val uiState: State<CpesVS>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Only switches the view model into search mode; no query is sent from here.
        TopAppBarIconButton(
            onClick = {
                cpesViewModel.updateSearchMode(SearchModeEnum.Search)
            },
            icon = AriIcons.Icons.Outlined.Search.getMagnifer()
        )
        TopAppBarIconButton(
            onClick = {
                refreshClick()
            },
            icon = AriIcons.Icons.Outlined.Arrows.getRefresh()
        )

        // The display mode toggle is only shown on non-compact windows
        if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) return
        TopAppBarIconButton(
            onClick = {
                displayModeClick()
            },
            icon = when (uiState.value.displayMode) {
                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.getGrid()
                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.getList()
            }
        )
    }

    // Ignore refresh requests while a load is already running
    private fun refreshClick() {
        if (uiState.value.loading) return
        // Passes true, unlike the no-argument call made through CpesScreenListReference.
        cpesViewModel.list(true)
    }

    /**
     * Flips between the two enum values; the when is used as an expression, so it must cover every
     * DisplayModeEnum value to compile.
     */
    private fun displayModeClick() = when (uiState.value.displayMode) {
        DisplayModeEnum.List -> cpesViewModel.updateDisplayMode(DisplayModeEnum.Grid)
        DisplayModeEnum.Grid -> cpesViewModel.updateDisplayMode(DisplayModeEnum.List)
    }
}
