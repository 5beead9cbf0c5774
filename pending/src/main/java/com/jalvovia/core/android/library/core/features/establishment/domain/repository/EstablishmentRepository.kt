package com.jalvovia.core.android.library.core.features.establishment.domain.repository

import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

interface EstablishmentRepository {

    suspend fun add(establishment: EstablishmentEntity)

    /**
     * The result is nullable, so callers must handle an id with no establishment.
     */
    suspend fun getById(id: String): EstablishmentEntity?

    suspend fun getMain(idCompany: String): EstablishmentEntity?

    suspend fun list(active: Boolean?): List<EstablishmentEntity>
}
