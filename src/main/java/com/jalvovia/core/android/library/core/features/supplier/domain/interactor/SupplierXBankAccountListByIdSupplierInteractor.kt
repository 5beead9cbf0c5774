/*
 * Fetches the bank accounts linked to one supplier by handing the supplier id from Params straight
 * to SupplierXBankAccountRepository.listByIdSupplier and returning that list unchanged, with no
 * filtering or sorting here.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

class SupplierXBankAccountListByIdSupplierInteractor(
    private val supplierXBankAccountRepository: SupplierXBankAccountRepository,
) : Interactor<SupplierXBankAccountListByIdSupplierInteractor.Params, List<BankAccountEntity>> {

    /**
     * Suspends until the repository answers; any exception it throws reaches the caller uncaught.
     */
    override suspend fun execute(params: Params): List<BankAccountEntity> {
        return supplierXBankAccountRepository.listByIdSupplier(idSupplier = params.idSupplier)
    }

    data class Params(
        val idSupplier: String,
    )
}
