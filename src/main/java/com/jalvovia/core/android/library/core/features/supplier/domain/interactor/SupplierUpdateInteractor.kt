/*
 * Saves changes to an existing supplier by passing the entity held in Params to
 * SupplierRepository.update; execute produces no result.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierUpdateInteractor(
    private val supplierRepository: SupplierRepository
): Interactor<SupplierUpdateInteractor.Params, Unit> {

    data class Params(
        val supplier: SupplierEntity
    )

    /**
     * Any exception from the repository propagates to the caller, since nothing here handles it.
     */
    override suspend fun execute(params: Params) {
        supplierRepository.update(supplier = params.supplier)
    }
}
