/*
 * Ties view-model cleanup to a Compose DisposableEffect: when the effect leaves composition or
 * restarts, dispose calls viewModel.clean.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel

class AccountPayableSchedulePaymentDisposeResult(
    private val viewModel: AccountPayableSchedulePaymentViewModel
): DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
