/*
 * Declares suspend data access for InternalControlXProductDto rows, looked up by their own id or
 * by the parent idInternalControl, with vararg add, delete and update.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto

interface InternalControlXProductDao {
    suspend fun getById(id: String): InternalControlXProductDto?

    suspend fun list(): List<InternalControlXProductDto>

    suspend fun listByIdInternalControl(idInternalControl: String): List<InternalControlXProductDto>

    suspend fun add(vararg internalControlXProducts: InternalControlXProductDto)

    suspend fun delete(vararg internalControlXProducts: InternalControlXProductDto)

    /**
     * A bare delete() call binds to this overload, not to the vararg delete with zero items.
     */
    suspend fun delete()

    suspend fun deleteById(id: String)

    /**
     * Keys on the parent idInternalControl, the same key that listByIdInternalControl reads by.
     */
    suspend fun deleteByIdInternalControl(idInternalControl: String)

    suspend fun update(vararg internalControlXProducts: InternalControlXProductDto)
}
