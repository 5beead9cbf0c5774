/*
 * Declares suspend data access for InternalControlXProductXTaxDto rows, keyed by
 * idInternalControlXProduct alone or paired with idTax. It offers list, vararg add, delete and
 * update, and deletes by either key.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto

interface InternalControlXProductXTaxDao {
    /**
     * Returns one nullable row for the same key that listByIdInternalControlXProduct returns as a
     * list, so callers of this method get a single match or null.
     */
    suspend fun getByIdInternalControlXProduct(idInternalControlXProduct: String): InternalControlXProductXTaxDto?

    suspend fun getByIdInternalControlXProductAndIdTax(idInternalControlXProduct: String, idTax: String): InternalControlXProductXTaxDto?

    suspend fun list(): List<InternalControlXProductXTaxDto>

    suspend fun listByIdInternalControlXProduct(idInternalControlXProduct: String): List<InternalControlXProductXTaxDto>

    suspend fun add(vararg internalControlXProductXTaxes: InternalControlXProductXTaxDto)

    suspend fun delete(vararg internalControlXProductXTaxes: InternalControlXProductXTaxDto)

    /**
     * A bare delete() call binds to this overload rather than to the vararg delete with zero
     * items.
     */
    suspend fun delete()

    suspend fun deleteByIdInternalControlXProduct(idInternalControlXProduct: String)

    suspend fun deleteByIdInternalControlXProductAndIdTax(idInternalControlXProduct: String, idTax: String)

    suspend fun update(vararg internalControlXProductXTaxes: InternalControlXProductXTaxDto)
}
