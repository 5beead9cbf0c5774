/*
 * Declares suspending operations on modifier groups: a sync scoped to a company id, creation,
 * lookup by id, paged listing with optional search terms, update and deletion by id.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity

interface ModifierGroupRepository {

    suspend fun sync(idCompany: String)
    suspend fun create(modifierGroup: ModifierGroupEntity)
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): ModifierGroupEntity
    suspend fun list(page: Int, size: Int, terms: String?): List<ModifierGroupEntity>
    suspend fun listWithDetail(page: Int, size: Int, terms: String?): List<ModifierGroupEntity>
    suspend fun update(modifierGroup: ModifierGroupEntity)
    suspend fun deleteById(id: String)

}
