/*
 * Renders the waiter-notify group in a lazy list item. It passes waiterNotifies and the
 * waiterNotifyExpanded flag to WaiterNotifyScreen and forwards that screen's fire events to the
 * callbacks.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

private class WaiterNotifyItem(
    val onFireWaiterNotifyRequest: () -> Unit,
    val onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    val uiState: TakePreparationOrderNewVS,
    val onChangeWaiterNotifyExpanded: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A toggle sends the inverse of uiState.waiterNotifyExpanded, so it sends true while the
        // group is collapsed, and the owner of the state must apply it. This group passes no
        // loading flag.
        WaiterNotifyScreen(
            onChangeExpanded = {
                onChangeWaiterNotifyExpanded(!uiState.waiterNotifyExpanded)
            },
            onFireWaiterNotifyRequest = onFireWaiterNotifyRequest,
            onFireProductRequest = onFireProductRequest,
            expanded = uiState.waiterNotifyExpanded,
            products = uiState.waiterNotifies
        )
    }
}
