/*
 * Renders the sale screen's top app bar actions as a menu-dots button that asks the view model to
 * open the top-bar actions bottom sheet. Reading uiState.value during composition ties the
 * button's presence to later view-state changes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.menuDots
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal class SaleScreenTopAppBarActions(
    private val uiState: State<SaleVS>,
    private val saleViewModel: SaleViewModel,
) {

    @Composable
    operator fun invoke(topAppBar: RowScope) {
        with(topAppBar) {
            // The button needs a non-blank id plus either external billing or a Completed state,
            // so a completed sale with a blank id shows no button.
            if (uiState.value.sale.id.isNotBlank() && (uiState.value.sale.applyExternalBilling || uiState.value.sale.state == SaleStateEnum.Completed)) {
                TopAppBarIconButton(onClick = { saleViewModel.changeBottomSheetType(SaleVS.BottomSheetType.TopAppBarActions) }, icon = AriIcons.Icons.Outlined.EssentionalUI.menuDots)
            }
        }

    }

}
