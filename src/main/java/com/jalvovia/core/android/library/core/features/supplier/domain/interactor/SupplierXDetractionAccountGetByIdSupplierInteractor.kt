/*
 * Looks up the detraction account stored for a supplier id by delegating to the detraction-account
 * repository, adding no logic or state.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXDetractionAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity

class SupplierXDetractionAccountGetByIdSupplierInteractor(
    private val supplierXDetractionAccountRepository: SupplierXDetractionAccountRepository
) : Interactor<SupplierXDetractionAccountGetByIdSupplierInteractor.Params, DetractionAccountEntity?> {

    /**
     * A null from the repository is returned unchanged, so callers must handle the absent case
     * themselves.
     */
    override suspend fun execute(params: Params): DetractionAccountEntity? {
        return supplierXDetractionAccountRepository.getByIdSupplier(
            params.idSupplier
        )
    }

    data class Params(
        val idSupplier: String
    )
}
