/*
 * Passes the batch picked in the list to the view model's chooseAccountPayableBatch.
 * BatchSheetContent uses it as the list's register-payment callback, so that request goes through
 * selection.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel

class ChooseAccountPayableBatchAction(private val viewModel: AccountsPayableBatchViewModel) : (AccountPayableBatchVM) -> Unit {
    override fun invoke(accountPayableBatch: AccountPayableBatchVM) =
        viewModel.chooseAccountPayableBatch(accountPayableBatch)
}
