/*
 * Declares suspend data access for InternalControlDto rows. It covers nullable single lookups by
 * id, plain and detail-joined lists, and vararg add, delete and update. It also has id-targeted
 * writes of the synced and ack flags.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom.InternalControlWithDetailDto

interface InternalControlDao {
    suspend fun getById(id: String): InternalControlDto?

    suspend fun getWithDetailById(id: String): InternalControlWithDetailDto?

    suspend fun list(): List<InternalControlDto>

    suspend fun listWithDetail(): List<InternalControlWithDetailDto>

    suspend fun listWithDetailPendingSync(): List<InternalControlWithDetailDto>

    suspend fun add(vararg internalControls: InternalControlDto)

    suspend fun delete(vararg internalControls: InternalControlDto)

    /**
     * This overload is separate from the vararg one, so a bare delete() call binds here rather
     * than to delete with zero items.
     */
    suspend fun delete()

    suspend fun deleteById(id: String)

    suspend fun update(vararg internalControls: InternalControlDto)

    suspend fun updateSynced(id: String, synced: Boolean)

    suspend fun updateAck(id: String, ack: Boolean)
}
