/*
 * Starts batch payment registration in the view model through a no-argument callback object.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel

class RegisterBatchPaymentAction(private val viewModel: AccountsPayableBatchViewModel) : () -> Unit {
    override fun invoke() = viewModel.registerBatchPayment()
}
