/*
 * Forwards a chosen Date to the view model's changePaymentDate, packaged as a (Date) -> Unit
 * callback object.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel

import java.util.Date

class ChangePaymentDateAction(private val viewModel: AccountsPayableBatchViewModel) : (Date) -> Unit {
    override fun invoke(value: Date) = viewModel.changePaymentDate(value)
}
