package com.jalvovia.core.android.library.core.features.establishment.domain.repository

import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

interface EstablishmentRepository {

    suspend fun add(establishment: EstablishmentEntity)

    /**
     * An id with no establishment throws Failure.EmptyData rather than returning null.
     */
    suspend fun getById(id: String): EstablishmentEntity

    suspend fun getMain(idCompany: String): EstablishmentEntity?

    suspend fun list(active: Boolean?): List<EstablishmentEntity>
}
