/*
 * Removes one bank account from a supplier through
 * SupplierXBankAccountRepository.deleteByIdSupplierAndId. The account is identified by both the
 * supplier id and its own id.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository

class SupplierXBankAccountDeleteByIdSupplierAndIdInteractor(
    private val supplierXBankAccountRepository: SupplierXBankAccountRepository
): Interactor<SupplierXBankAccountDeleteByIdSupplierAndIdInteractor.Params, Unit> {

    data class Params(
        val idSupplier: String,
        val id: String
    )

    /**
     * Named arguments bind each of the two String ids to its parameter by name, so they cannot be
     * passed in the wrong order.
     */
    override suspend fun execute(params: Params) {
        supplierXBankAccountRepository.deleteByIdSupplierAndId(
            idSupplier = params.idSupplier,
            id = params.id
        )
    }
}
