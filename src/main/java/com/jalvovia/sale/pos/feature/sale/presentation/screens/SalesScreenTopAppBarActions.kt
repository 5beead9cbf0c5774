/*
 * Draws the sales screen's top-bar action buttons, each of which only calls into SalesViewModel:
 * entering search mode, refreshing, opening the filters side sheet and, outside compact windows,
 * switching between list and grid display. The uiState handle is read twice for the display
 * toggle: during composition to choose its icon, and at click time to choose the new mode.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.filter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

internal class SalesScreenTopAppBarActions(
    private val salesViewModel: SalesViewModel,
    private val uiState: State<SalesVS>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        TopAppBarIconButton(
            onClick = {
                salesViewModel.updateSearchMode(SearchModeEnum.Search)
            },
            icon = AriIcons.Icons.Outlined.Search.magnifer
        )

        // One tap reloads both the KPIs and the sales list, requesting the KPIs first.
        TopAppBarIconButton(
            onClick = {
                salesViewModel.getKpis()
                salesViewModel.list(true)
            },
            icon = AriIcons.Icons.Outlined.Arrows.refresh
        )

        // Sets the side sheet to its Filters type through the view model.
        TopAppBarIconButton(
            onClick = {
                salesViewModel.changeSideSheetType(SalesVS.SideSheetType.Filters)
            },
            icon = AriIcons.Icons.Outlined.EssentionalUI.filter
        )

        // The display-mode toggle is only offered on non-compact windows
        if(MaterialTheme.windowSize != WindowSizeEnum.Compact) {
            TopAppBarIconButton(
                onClick = {
                    when(uiState.value.displayMode) {
                        DisplayModeEnum.List -> {
                            salesViewModel.updateDisplayMode(DisplayModeEnum.Grid)
                        }
                        DisplayModeEnum.Grid -> {
                            salesViewModel.updateDisplayMode(DisplayModeEnum.List)
                        }
                    }
                },
                icon = when(uiState.value.displayMode) {
                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                }
            )
        }
    }

}
