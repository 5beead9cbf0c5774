/*
 * Function value that hands a whole account-payable item to the view model's
 * changeShowSchedulesGrid; it holds no state beyond the view model reference.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeShowSchedulesGridReference(
    private val viewModel: AccountsPayableViewModel
) : (AccountsPayableVM) -> Unit {
    /**
     * The item is forwarded as received, and what the grid toggle does with it is decided in the
     * view model.
     */
    override fun invoke(accountPayable: AccountsPayableVM) {
        viewModel.changeShowSchedulesGrid(accountPayable)
    }
}
