/*
 * Domain contract with one suspend operation that syncs this data for a company.
 */
package com.jalvovia.core.android.library.core.features.attention_area.domain.repository

interface AttentionAreaXPreparationAreaRepository {
    suspend fun sync(idCompany: String)
}
