/*
 * Wraps the view model as a (Boolean) -> Unit, so callers can pass the annulled flag change around
 * as a plain function value.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeAnnulledReference(
    private val viewModel: AccountsPayableViewModel
) : (Boolean) -> Unit {
    override fun invoke(annulled: Boolean) {
        viewModel.changeAnnulled(annulled)
    }
}
