/*
 * Declares the suspend storage contract that the interactors call for global preparation areas.
 * create returns an entity while add returns nothing, so only create's caller gets the stored
 * result back.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

interface GlobalPreparationAreaRepository {
    suspend fun create(globalPreparationArea: GlobalPreparationAreaEntity): GlobalPreparationAreaEntity
    suspend fun add(globalPreparationArea: GlobalPreparationAreaEntity)
    suspend fun list(page: Int, size: Int, terms: String?): List<GlobalPreparationAreaEntity>

    /**
     * Failure.EmptyData is declared here so that Java callers also see it as a possible exception.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): GlobalPreparationAreaEntity
    suspend fun sync(idCompany: String)
}
