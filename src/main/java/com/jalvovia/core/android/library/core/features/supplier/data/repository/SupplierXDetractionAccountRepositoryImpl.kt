/*
 * Maps a supplier's detraction account between its domain entity and the REST data store. Every
 * operation is keyed by the supplier id alone, with no account id, so each call reaches the
 * account only through its supplier.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.repository

import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXDetractionAccountRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXDetractionAccountUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXDetractionAccountRepository
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity

class SupplierXDetractionAccountRepositoryImpl(
    private val supplierXDetractionAccountRestDataStore: SupplierXDetractionAccountRestDataStore,
) : SupplierXDetractionAccountRepository {
    override suspend fun deleteByIdSupplier(idSupplier: String) {
        supplierXDetractionAccountRestDataStore.delete(
            idSupplier,
        )
    }

    /**
     * The entity is built by name from number and numberCCI only, so nothing else in the response
     * reaches the caller.
     */
    override suspend fun getByIdSupplier(idSupplier: String): DetractionAccountEntity {
        return supplierXDetractionAccountRestDataStore.get(
            idSupplier,
        ).let {
            DetractionAccountEntity(
                number = it.number,
                numberCCI = it.numberCCI,
            )
        }
    }

    override suspend fun update(
        idSupplier: String,
        detractionAccount: DetractionAccountEntity
    ) {
        supplierXDetractionAccountRestDataStore.update(
            idSupplier,
            entityToUpdateRequest(detractionAccount),
        )
    }

    /**
     * The body carries just the two numbers, and the supplier id sent beside it identifies whose
     * account changes.
     */
    private fun entityToUpdateRequest(
        entity: DetractionAccountEntity,
    ): SupplierXDetractionAccountUpdateRequest {
        return SupplierXDetractionAccountUpdateRequest(
            entity.number,
            entity.numberCCI,
        )
    }
}
