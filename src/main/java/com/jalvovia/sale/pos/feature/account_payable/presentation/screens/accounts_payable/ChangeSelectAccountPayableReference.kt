/*
 * Turns account selection into a (String) -> Unit function value that hands the account id to the
 * view model.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeSelectAccountPayableReference(
    private val viewModel: AccountsPayableViewModel,
) : (String) -> Unit {
    /**
     * The id string is forwarded exactly as received, with no check made here.
     */
    override fun invoke(idAccountPayable: String) {
        viewModel.changeSelectAccountPayable(idAccountPayable)
    }
}
