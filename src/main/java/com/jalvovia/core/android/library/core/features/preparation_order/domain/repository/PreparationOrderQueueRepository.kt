/*
 * Declares suspend operations to add, list and delete queue records; deletion keys on the record's
 * integer id, not on the order's string id.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity

interface PreparationOrderQueueRepository {
    suspend fun add(preparationOrderQueue: PreparationOrderQueueEntity)
    suspend fun list(): List<PreparationOrderQueueEntity>
    suspend fun deleteById(id: Int)
}
