/*
 * Domain contract for attention areas: syncing them for a company, listing all of them and
 * fetching one by id.
 */
package com.jalvovia.core.android.library.core.features.attention_area.domain.repository

import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity

interface AttentionAreaRepository {
    suspend fun sync(idCompany: String)

    suspend fun list(): List<AttentionAreaEntity>

    suspend fun getById(id: String): AttentionAreaEntity
}
