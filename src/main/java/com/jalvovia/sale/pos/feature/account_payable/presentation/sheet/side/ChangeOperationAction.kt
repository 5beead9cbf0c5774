/*
 * Forwards an operation string to the view model's changeOperation as a reusable (String) -> Unit
 * callback.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel

class ChangeOperationAction(private val viewModel: AccountsPayableBatchViewModel) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.changeOperation(value)
}
