package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableBatchVS

// Dismisses the sheet once loading has finished and no batches are left.
suspend fun dismissIfNoBatches(
    dismissOnAction: (() -> Unit) -> Unit,
    uiState: State<AccountsPayableBatchVS>,
) {
    // Both checks are needed, because an empty list that is still loading must not close the
    // sheet.
    if (uiState.value.accountPayableBatches.isEmpty() && !uiState.value.loading) {
        dismissOnAction {}
    }
}
