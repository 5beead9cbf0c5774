/*
 * Returned from a Compose DisposableEffect, so leaving composition or changing the effect's keys
 * runs the payment view model's clean.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel

internal class AccountPayableDisposable(
    private val viewModel: AccountPayablePaymentViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
