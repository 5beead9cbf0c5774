/*
 * Declares the modifier group repository over the company database and a REST data store, yet each
 * data method returns a fixed result. Both list calls return empty lists, getById throws
 * Failure.EmptyData, and create, update, deleteById and sync return without doing anything.
 * Private helpers turn an entity into the REST create and update request shapes and into a
 * database row. ModifierRepository is taken from Koin on first access, and the mappers are built
 * lazily as well.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierGroupDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.ModifierGroupRestDataStore
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.mapper.ModifierGroupDtoDataMapper
import com.jalvovia.core.android.library.core.features.modifier.data.mapper.ModifierGroupWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierGroupRepository
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ModifierGroupRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val modifierGroupRestDataStore: ModifierGroupRestDataStore,
) : ModifierGroupRepository, KoinComponent {
    /**
     * Resolved from the Koin container when first read rather than at construction, so a
     * ModifierRepository binding must be registered in Koin before that first use.
     */
    private val modifierRepository by inject<ModifierRepository>()

    @Suppress("ClassName")
    private val modifierGroupDtoDataMapper by lazy { ModifierGroupDtoDataMapper() }

    @Suppress("ClassName")
    private val modifierGroupWithDetailDtoDataMapper by lazy { ModifierGroupWithDetailDtoDataMapper() }

    override suspend fun list(page: Int, size: Int, terms: String?): List<ModifierGroupEntity> {
        return emptyList()
    }

    override suspend fun listWithDetail(
        page: Int, size: Int, terms: String?
    ): List<ModifierGroupEntity> {
        return emptyList()
    }

    override suspend fun create(modifierGroup: ModifierGroupEntity) {
    }

    /**
     * Callers get Failure.EmptyData from every lookup, whatever the id.
     */
    override suspend fun getById(id: String): ModifierGroupEntity {
        throw Failure.EmptyData
    }

    override suspend fun update(modifierGroup: ModifierGroupEntity) {
    }

    override suspend fun deleteById(id: String) {
    }

    override suspend fun sync(idCompany: String) {
    }

    /**
     * The create request carries the group id and the nested modifiers, and each modifier is
     * reduced to id, name and salePrice, so idModifierGroup is not sent for each modifier.
     */
    private fun entityToCreateRequest(modifierGroup: ModifierGroupEntity): ModifierGroupCreateRequest =
        modifierGroup.run {
            ModifierGroupCreateRequest(id, name, maxToPick, required, modifiers.map {
                ModifierCreateRequest(it.id, it.name, it.salePrice)
            })
        }

    /**
     * The update request leaves out the id and the modifiers, so only name, maxToPick and required
     * are sent.
     */
    private fun entityToUpdateRequest(modifierGroup: ModifierGroupEntity): ModifierGroupUpdateRequest =
        modifierGroup.run {
            ModifierGroupUpdateRequest(name, maxToPick, required)
        }

    /**
     * Positional arguments, so their order has to match ModifierGroupDto's constructor (id, name,
     * maxToPick, required); ModifierGroupDtoDataMapper reads the same four fields back.
     */
    private fun entityToDto(modifierGroup: ModifierGroupEntity): ModifierGroupDto = modifierGroup.run {
        ModifierGroupDto(id, name, maxToPick, required)
    }
}
