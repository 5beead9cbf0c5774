/*
 * Declares suspending operations on modifiers, which are listed and deleted within a modifier
 * group, plus a sync scoped to a company id and single or bulk writes.
 */
package com.jalvovia.core.android.library.core.features.modifier.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity

interface ModifierRepository {

    suspend fun sync(idCompany: String)
    suspend fun create(modifier: ModifierEntity)
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): ModifierEntity
    suspend fun listByIdModifierGroup(idModifierGroup: String, page: Int, size: Int, terms: String?): List<ModifierEntity>
    /**
     * Because of the out projection, an array of a subtype of ModifierEntity is accepted too.
     */
    suspend fun add(modifier: Array<out ModifierEntity>)
    suspend fun update(modifier: ModifierEntity)
    /**
     * Deletion needs the group id as well as the modifier's own id.
     */
    suspend fun deleteById(idModifierGroup: String, id: String)

}
