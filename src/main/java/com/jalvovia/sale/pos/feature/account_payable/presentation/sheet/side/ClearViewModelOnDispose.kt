/*
 * Cleans the view model when the DisposableEffect that returns this object leaves composition or
 * restarts because its keys change.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel

class ClearViewModelOnDispose(private val viewModel: AccountsPayableBatchViewModel) : DisposableEffectResult {
    override fun dispose() = viewModel.clean()
}
