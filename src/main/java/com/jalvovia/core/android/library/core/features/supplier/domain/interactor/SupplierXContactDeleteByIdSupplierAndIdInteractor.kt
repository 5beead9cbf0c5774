/*
 * Removes one contact of a supplier by passing both the supplier id and the contact id from Params
 * to SupplierXContactRepository.deleteByIdSupplierAndId, returning Unit.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository

class SupplierXContactDeleteByIdSupplierAndIdInteractor(
    private val supplierXContactRepository: SupplierXContactRepository,
) : Interactor<SupplierXContactDeleteByIdSupplierAndIdInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        supplierXContactRepository.deleteByIdSupplierAndId(
            idSupplier = params.idSupplier,
            id = params.id,
        )
    }

    /**
     * Both ids are String, so building Params positionally with the two swapped still compiles;
     * named arguments avoid that mix-up.
     */
    data class Params(
        val idSupplier: String,
        val id: String,
    )
}
