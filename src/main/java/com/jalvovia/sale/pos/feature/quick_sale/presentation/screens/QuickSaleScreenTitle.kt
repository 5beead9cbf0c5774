/*
 * Sets the top app bar title from the quick-sale stage: the quick-sale title string for the Pinpad
 * stage and the added-items title string otherwise.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

@Composable
private fun quickSaleScreenTitle(uiState: QuickSaleVS) {
    TopAppBarTitle(text = if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
        stringResource(id = R.string.quick_sale_title)
    } else {
        // Every stage other than Pinpad, including List, falls into this branch.
        stringResource(id = R.string.quick_sale_added_items_title)
    })
}
