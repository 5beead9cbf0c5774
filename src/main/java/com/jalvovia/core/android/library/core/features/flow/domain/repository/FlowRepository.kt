package com.jalvovia.core.android.library.core.features.flow.domain.repository

import com.jalvovia.core.android.library.core_model.flow.FlowEntity

interface FlowRepository {
    /**
     * With no stored flow the result is an empty flow, never null.
     */
    suspend fun get(): FlowEntity
    suspend fun add(flow: FlowEntity)
    suspend fun delete()
}
