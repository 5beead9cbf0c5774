/*
 * Domain contract for reading preparation areas (by id, all of them, or those under one global
 * area id) and for syncing them for a company, with every call suspending.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.domain.repository

import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

interface PreparationAreaRepository {
    suspend fun getById(id: String): PreparationAreaEntity?
    suspend fun list(): List<PreparationAreaEntity>
    suspend fun listByIdGlobalPreparationArea(idGlobalPreparationArea: String): List<PreparationAreaEntity>
    suspend fun sync(idCompany: String)
}
