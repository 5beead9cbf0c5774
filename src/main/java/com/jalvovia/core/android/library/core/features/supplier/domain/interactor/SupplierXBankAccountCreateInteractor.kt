/*
 * Attaches a bank account to one supplier by passing the supplier id and the BankAccountEntity to
 * SupplierXBankAccountRepository.create; execute returns nothing.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class SupplierXBankAccountCreateInteractor(
    private val supplierXBankAccountRepository: SupplierXBankAccountRepository
): Interactor<SupplierXBankAccountCreateInteractor.Params, Unit> {

    /**
     * idSupplier is a plain String and is not checked for blank or unknown values before the call.
     */
    data class Params(
        val idSupplier: String,
        val bankAccount: BankAccountEntity
    )

    override suspend fun execute(params: Params) {
        supplierXBankAccountRepository.create(
            idSupplier = params.idSupplier,
            bankAccount = params.bankAccount
        )
    }
}
