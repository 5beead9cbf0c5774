/*
 * Deletes, through the detraction-account repository, whatever that repository holds for one
 * supplier id, returning nothing and holding no state.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXDetractionAccountRepository

class SupplierXDetractionAccountDeleteByIdSupplierInteractor(
    private val supplierXDetractionAccountRepository: SupplierXDetractionAccountRepository
) : Interactor<SupplierXDetractionAccountDeleteByIdSupplierInteractor.Params, Unit> {

    /**
     * No check happens here: the id is forwarded unchanged and any repository error propagates to
     * the caller.
     */
    override suspend fun execute(params: Params) {
        supplierXDetractionAccountRepository.deleteByIdSupplier(
            params.idSupplier
        )
    }

    data class Params(
        val idSupplier: String
    )
}
