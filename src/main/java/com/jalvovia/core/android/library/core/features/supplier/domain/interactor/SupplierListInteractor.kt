/*
 * Fetches one page of suppliers. execute copies every Params field into SupplierRepository.list
 * and returns that list as is, without filtering, sorting or paging of its own.
 */
package com.jalvovia.core.android.library.core.features.supplier.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

class SupplierListInteractor(
    private val supplierRepository: SupplierRepository
): Interactor<SupplierListInteractor.Params, List<SupplierEntity>> {

    /**
     * A null entityType or terms is passed through as null. page and size are not checked here, so
     * zero or negative values reach the repository unchanged.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val entityType: EntityTypeEnum?,
        val terms: String?
    )

    override suspend fun execute(params: Params): List<SupplierEntity> {
        return supplierRepository.list(
            page = params.page,
            size = params.size,
            entityType = params.entityType,
            terms = params.terms
        )
    }
}
