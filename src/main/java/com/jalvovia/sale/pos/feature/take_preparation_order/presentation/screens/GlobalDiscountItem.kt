/*
 * Draws the global discount row of a preparation order. It passes the percent, raw discount and
 * currency from TakePreparationOrderVS, plus the change request callback, to GlobalDiscountScreen.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.GlobalDiscountScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * First row of the sent list: the order's global discount, which opens the discount sheet when
 * tapped.
 */
@Composable
internal fun GlobalDiscountItem(
    uiState: TakePreparationOrderVS,
    onChangeGlobalDiscountRequest: () -> Unit,
) {
    // The callback is renamed on the way: onChangeGlobalDiscountRequest fills the screen's
    // onGlobalDiscountRequest slot. Only three view state fields are read.
    GlobalDiscountScreen(
        onGlobalDiscountRequest = onChangeGlobalDiscountRequest,
        percent = uiState.percent,
        rawDiscount = uiState.rawDiscount,
        currency = uiState.currency,
    )
}
