/*
 * Stores, lists and deletes queued preparation-order entries in the company database through its
 * preparationOrderQueueDao. Entities become DTOs through the private entityToDto before insertion.
 * When listing, DTOs become entities again through PreparationOrderQueueDtoDataMapper, so the two
 * conversions must change together when queue fields change.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderQueueDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderQueueDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository

class PreparationOrderQueueRepositoryImpl(private val companyDatabase: CompanyDatabase) :
    PreparationOrderQueueRepository {

    /**
     * Created on first use, which only list reaches; add and deleteById never build it.
     */
    private val preparationOrderQueueDtoDataMapper by lazy { PreparationOrderQueueDtoDataMapper() }

    override suspend fun add(preparationOrderQueue: PreparationOrderQueueEntity) {
        // The DAO's add takes a variable number of rows, so the single DTO is wrapped in a
        // one-element array and spread into it.
        companyDatabase.preparationOrderQueueDao()
            .add(*arrayOf(entityToDto(preparationOrderQueue)))
    }

    override suspend fun deleteById(id: Int) {
        companyDatabase.preparationOrderQueueDao().deleteById(id)
    }

    override suspend fun list(): List<PreparationOrderQueueEntity> {
        return companyDatabase.preparationOrderQueueDao().list()
            .map(preparationOrderQueueDtoDataMapper::map)
    }

    /**
     * Copies id, idPreparationOrder, queue type, value and createdAt one-to-one, with no defaults
     * or conversions.
     */
    private fun entityToDto(preparationOrderQueue: PreparationOrderQueueEntity): PreparationOrderQueueDto {
        return PreparationOrderQueueDto(
            id = preparationOrderQueue.id,
            idPreparationOrder = preparationOrderQueue.idPreparationOrder,
            preparationOrderQueueType = preparationOrderQueue.preparationOrderQueueType,
            value = preparationOrderQueue.value,
            createdAt = preparationOrderQueue.createdAt
        )
    }
}
