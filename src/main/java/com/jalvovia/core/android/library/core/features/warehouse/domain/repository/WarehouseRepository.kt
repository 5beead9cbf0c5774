/*
 * Declares the paged warehouse lookup that the list interactor calls, with optional search terms
 * and a required establishment id.
 */
package com.jalvovia.core.android.library.core.features.warehouse.domain.repository

import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

interface WarehouseRepository {
    suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        idEstablishment: String
    ): List<WarehouseEntity>
}
