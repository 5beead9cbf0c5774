/*
 * Shows an indeterminate progress line whenever the view state reports any loading; the bar
 * depends only on uiState.loading.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * Bottom bar of the take-order screen: while a request to the server runs (saving a product,
 * firing to the kitchen, changing the table), a progress line shows at the bottom.
 */
@Composable
internal fun TakePreparationOrderBottomBar(
    @Suppress("UNUSED_PARAMETER") model: TakePreparationOrderViewModel,
    uiState: TakePreparationOrderVS,
) {
    // Every LoadingType except None counts as loading, so each kind of request shows the same bar.
    // With None nothing is emitted and the bar takes no height.
    if (uiState.loading != TakePreparationOrderVS.LoadingType.None) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
