/*
 * Wraps supplier verification as a (BankAccountVM) -> Unit, so a caller can trigger it by handing
 * over only the chosen bank account.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class VerifySuppliersReference(
    private val viewModel: AccountsPayableViewModel,
) : (BankAccountVM) -> Unit {
    /**
     * The bank account is forwarded unchanged to verifySuppliers.
     */
    override fun invoke(bankAccount: BankAccountVM) {
        viewModel.verifySuppliers(bankAccount)
    }
}
