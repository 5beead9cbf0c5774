/*
 * Forwards params.id to SupplierRepository.getById and returns its SupplierEntity untouched. What
 * a missing supplier yields is up to the repository.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

/**
 * Loads one supplier with its contacts, bank accounts and detraction account.
 */
class SupplierGetByIdInteractor(
    private val supplierRepository: SupplierRepository
) : Interactor<SupplierGetByIdInteractor.Params, SupplierEntity> {

    override suspend fun execute(params: Params): SupplierEntity {
        return supplierRepository.getById(params.id)
    }

    /**
     * Holds just the supplier id; because execute is suspend, it must be called from a coroutine.
     */
    data class Params(
        val id: String
    )
}
