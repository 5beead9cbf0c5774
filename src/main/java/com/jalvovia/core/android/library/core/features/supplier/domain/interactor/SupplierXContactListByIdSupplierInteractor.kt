/*
 * Lists a supplier's contacts by forwarding the supplier id, an optional ContactTypeEnum and
 * optional search terms from Params to SupplierXContactRepository.listByIdSupplier, and returns
 * that list unchanged.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

class SupplierXContactListByIdSupplierInteractor(
    private val supplierXContactRepository: SupplierXContactRepository,
) : Interactor<SupplierXContactListByIdSupplierInteractor.Params, List<ContactEntity>> {

    override suspend fun execute(params: Params): List<ContactEntity> {
        return supplierXContactRepository.listByIdSupplier(
            idSupplier = params.idSupplier,
            type = params.type,
            terms = params.terms,
        )
    }

    /**
     * type and terms accept null but have no defaults, so callers must pass them explicitly; null
     * is forwarded without any check here.
     */
    data class Params(
        val idSupplier: String,
        val type: ContactTypeEnum?,
        val terms: String?,
    )
}
