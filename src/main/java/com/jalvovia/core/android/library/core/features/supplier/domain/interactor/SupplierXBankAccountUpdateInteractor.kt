/*
 * Updates a supplier's bank account by passing the supplier id and the BankAccountEntity from
 * Params to SupplierXBankAccountRepository.update, returning Unit once that call completes.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class SupplierXBankAccountUpdateInteractor(
    private val supplierXBankAccountRepository: SupplierXBankAccountRepository,
) : Interactor<SupplierXBankAccountUpdateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        supplierXBankAccountRepository.update(
            idSupplier = params.idSupplier,
            bankAccount = params.bankAccount,
        )
    }

    /**
     * There is no separate account id, so the account to change is identified only through the
     * data inside bankAccount, together with idSupplier.
     */
    data class Params(
        val idSupplier: String,
        val bankAccount: BankAccountEntity,
    )
}
