/*
 * Contract for dining-table data: look up one table by id, list all tables, and sync them for a
 * company id.
 */
package com.jalvovia.core.android.library.core.features.dining_table.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity

interface DiningTableRepository {

    /**
     * Callers must handle Failure.EmptyData, which this method declares it can throw.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): DiningTableEntity

    suspend fun list(): List<DiningTableEntity>

    suspend fun sync(idCompany: String)

}
