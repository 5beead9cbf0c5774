/*
 * Implements the warehouse repository by fetching one page from the REST data store and mapping
 * each returned item to a WarehouseEntity.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.repository

import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.WarehouseRestDataStore
import com.jalvovia.core.android.library.core.features.warehouse.data.mapper.WarehouseListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.warehouse.domain.repository.WarehouseRepository
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

class WarehouseRepositoryImpl(private val warehouseRestDataStore: WarehouseRestDataStore) : WarehouseRepository {

    /**
     * The mapper holds no fields, so one lazily created instance is shared across every call.
     */
    private val warehouseListResponseRestDataMapper by lazy { WarehouseListResponseRestDataMapper() }

    override suspend fun list(page: Int, size: Int, terms: String?,
        idEstablishment: String): List<WarehouseEntity> {
        // idEstablishment is non-null here, although the API client also accepts a null local id.
        val response = warehouseRestDataStore.list(page, size, terms, idEstablishment)
        return response.map { warehouseListResponseRestDataMapper.map(it) }
    }
}
