/*
 * Shows the order-wide discount row in a lazy list item, passing percent, rawDiscount and currency
 * from the view state to GlobalDiscountScreen.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

private class GlobalDiscountItem(
    val onGlobalDiscountRequest: () -> Unit,
    val uiState: TakePreparationOrderNewVS
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The request callback is passed by position as the first argument, and the other values
        // are passed by name.
        GlobalDiscountScreen(
            onGlobalDiscountRequest,
            percent = uiState.percent,
            rawDiscount = uiState.rawDiscount,
            currency = uiState.currency
        )
    }

}
