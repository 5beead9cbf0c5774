/*
 * Forwards a supplier id and a contact to the supplier-contact repository's update, adding no
 * checks or state of its own.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

class SupplierXContactUpdateInteractor(
    private val supplierXContactRepository: SupplierXContactRepository
) : Interactor<SupplierXContactUpdateInteractor.Params, Unit> {

    /**
     * Suspends until the repository update returns, and any exception it throws reaches the caller
     * unchanged.
     */
    override suspend fun execute(params: Params) {
        supplierXContactRepository.update(
            params.idSupplier,
            params.contact
        )
    }

    data class Params(
        val idSupplier: String,
        val contact: ContactEntity
    )
}
