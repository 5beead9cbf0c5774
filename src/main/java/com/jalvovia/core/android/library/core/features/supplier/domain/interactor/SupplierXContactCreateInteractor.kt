/*
 * Adds a contact to a supplier by forwarding the supplier id and ContactEntity from Params to
 * SupplierXContactRepository.create, returning Unit and adding no validation of its own.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

class SupplierXContactCreateInteractor(
    private val supplierXContactRepository: SupplierXContactRepository,
) : Interactor<SupplierXContactCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        supplierXContactRepository.create(
            idSupplier = params.idSupplier,
            contact = params.contact,
        )
    }

    /**
     * Both fields are required, and an empty idSupplier string is passed on as is.
     */
    data class Params(
        val idSupplier: String,
        val contact: ContactEntity,
    )
}
