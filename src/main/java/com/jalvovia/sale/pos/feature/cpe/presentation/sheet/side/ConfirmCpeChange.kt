/*
 * Completes a change only once the view state carries a non-blank id, handing dismissOnAction a
 * callback that reports that id.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS

internal fun confirmCpeChange(
    dismissOnAction: (() -> Unit) -> Unit,
    uiStateDelegate: State<CpeChangeVS>,
    onCpeChanged: (String) -> Unit
) {
    if (uiStateDelegate.value.id.isNotBlank()) dismissOnAction {
        onCpeChanged(uiStateDelegate.value.id)
    }
}
