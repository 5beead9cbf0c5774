package com.jalvovia.core.android.library.core.features.flow.domain.repository

import com.jalvovia.core.android.library.core_model.flow.FlowEntity

interface FlowRepository {
    /**
     * Nullable result: callers must handle the case where no flow is returned.
     */
    suspend fun get(): FlowEntity?
    suspend fun add(flow: FlowEntity)
    suspend fun delete()
}
