/*
 * Chooses the top bar's navigation button from the quick-sale stage: a back button in the List
 * stage, and the menu acronym in every other stage.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

@Composable
private fun quickSaleScreenNavigation(
    uiState: QuickSaleVS,
    goToPinpad: () -> Unit,
    onClickOpenNavigationDrawer: () -> Unit
) = if (uiState.quickSaleStage == QuickSaleStageEnum.List) {
    // In the list stage, going back returns the user to the pinpad through goToPinpad.
    NavigationBackIconButton(onClick = goToPinpad)
} else {
    MenuAcronym(onClick = onClickOpenNavigationDrawer)
}
