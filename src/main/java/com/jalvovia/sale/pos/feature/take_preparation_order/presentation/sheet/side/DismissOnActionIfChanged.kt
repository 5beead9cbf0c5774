/*
 * Calls the supplied dismiss hook only when the current view state reports a change, and does
 * nothing otherwise.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderOnTheHouseVS

internal fun dismissOnActionIfChanged(
    uiState: State<PreparationOrderOnTheHouseVS>,
    dismissOnAction: (dismiss: () -> Unit) -> Unit,
) {
    uiState.value.run {
        if (changed) {
            // The hook receives an empty lambda as its dismiss action.
            dismissOnAction {}
        }
    }
}
