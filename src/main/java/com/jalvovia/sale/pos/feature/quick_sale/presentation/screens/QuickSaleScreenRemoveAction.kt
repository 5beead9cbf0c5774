/*
 * Adds a trash-bin icon button to the top app bar row only while the quick sale is in the List
 * stage; clicking it calls the remove-all callback.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

@Composable
private fun RowScope.quickSaleScreenRemoveAction(uiState: QuickSaleVS, onRemoveAllClick: () -> Unit) {
    // In any other stage nothing is emitted, so the row has no remove action.
    if (uiState.quickSaleStage == QuickSaleStageEnum.List) {
        TopAppBarIconButton(
            onClick = onRemoveAllClick,
            icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic
        )
    }
}
