/*
 * Zero-argument function value that asks the view model to run list; it keeps no state beyond that
 * reference.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ListReference(
    private val viewModel: AccountsPayableViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.list()
    }
}
