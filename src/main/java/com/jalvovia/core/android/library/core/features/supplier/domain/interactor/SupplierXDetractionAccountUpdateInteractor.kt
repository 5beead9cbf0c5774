/*
 * Saves a detraction account for a supplier by handing both values to the detraction-account
 * repository's update, the same repository the get and delete-by-supplier interactors use.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXDetractionAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity

class SupplierXDetractionAccountUpdateInteractor(
    private val supplierXDetractionAccountRepository: SupplierXDetractionAccountRepository
) : Interactor<SupplierXDetractionAccountUpdateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        supplierXDetractionAccountRepository.update(
            params.idSupplier,
            params.detractionAccount
        )
    }

    /**
     * Bundles the two arguments, since execute takes a single parameter object under the
     * Interactor contract.
     */
    data class Params(
        val idSupplier: String,
        val detractionAccount: DetractionAccountEntity
    )
}
