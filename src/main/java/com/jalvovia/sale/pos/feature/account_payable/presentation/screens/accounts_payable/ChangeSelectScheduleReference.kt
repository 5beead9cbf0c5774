/*
 * Packages schedule selection as a two-argument function value, forwarding the owning account id
 * and the chosen schedule item to the view model in one call.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeSelectScheduleReference(
    private val viewModel: AccountsPayableViewModel,
) : (String, AccountsPayableXScheduleVM) -> Unit {
    /**
     * Argument order follows the function type: the account id comes first, then the schedule
     * item.
     */
    override fun invoke(idAccountPayable: String, accountsToPay: AccountsPayableXScheduleVM) {
        viewModel.changeSelectSchedule(idAccountPayable, accountsToPay)
    }
}
