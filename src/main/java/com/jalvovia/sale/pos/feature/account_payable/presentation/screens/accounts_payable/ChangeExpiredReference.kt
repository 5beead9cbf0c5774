/*
 * Adapts the view model into a (Boolean?) -> Unit function value that forwards the expired choice.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeExpiredReference(
    private val viewModel: AccountsPayableViewModel
) : (Boolean?) -> Unit {
    /**
     * A null value is passed through to changeExpired unchanged, with no default applied here.
     */
    override fun invoke(expired: Boolean?) {
        viewModel.changeExpired(expired)
    }
}
