/*
 * Implements ModifierRepository on top of a company database and a REST data store for modifiers.
 * To create a modifier, it maps the entity to a create request, sends that request to the REST
 * store under the modifier's group id, and then passes the same entity to add as a one-element
 * array. Private helpers turn a ModifierEntity into a create request, an update request or a
 * database DTO, and each one copies a different subset of the entity's fields.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.ModifierRestDataStore
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.mapper.ModifierDtoDataMapper
import com.jalvovia.core.android.library.core.features.modifier.domain.repository.ModifierRepository
import com.jalvovia.core.android.library.core_model.modifier.ModifierEntity
import org.koin.core.component.KoinComponent

/**
 * Modifier Repository Implementation
 *
 * Modifier Repository Implementation
 */
class ModifierRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val modifierRestDataStore: ModifierRestDataStore
) : ModifierRepository, KoinComponent {
    /**
     * Built lazily, so no mapper instance exists until something first reads this property.
     */
    private val modifierDtoDataMapper: ModifierDtoDataMapper by lazy { ModifierDtoDataMapper() }

    override suspend fun listByIdModifierGroup(
        idModifierGroup: String,
        page: Int,
        size: Int,
        terms: String?
    ): List<ModifierEntity> {
        return listOf()
    }


    override suspend fun add(modifier: Array<out ModifierEntity>) {
    }


    override suspend fun deleteById(idModifierGroup: String, id: String) {
    }


    override suspend fun getById(id: String): ModifierEntity {
        return throw Failure.EmptyData
    }


    override suspend fun update(modifier: ModifierEntity) {
    }

    override suspend fun sync(idCompany: String) {
    }


    /**
     * The remote call runs before the local add. If the REST store throws, add is never reached,
     * so the entity is stored locally only after the remote create completes. The group id travels
     * as a separate argument rather than inside the request.
     */
    override suspend fun create(modifier: ModifierEntity) {
        val request = entityToCreateRequest(modifier)
        modifierRestDataStore.create(modifier.idModifierGroup, request)
        add(arrayOf(modifier))
    }


    /**
     * Copies id, name and salePrice; idModifierGroup is left out because create passes it to the
     * REST store on its own.
     */
    private fun entityToCreateRequest(modifier: ModifierEntity): ModifierCreateRequest {
        return ModifierCreateRequest(
            id = modifier.id,
            name = modifier.name,
            salePrice = modifier.salePrice
        )
    }


    /**
     * Carries only name and salePrice, so the modifier's id is not part of the request body.
     */
    private fun entityToUpdateRequest(modifier: ModifierEntity): ModifierUpdateRequest {
        return ModifierUpdateRequest(
            name = modifier.name,
            salePrice = modifier.salePrice
        )
    }


    /**
     * Unlike the create request, the DTO keeps idModifierGroup, so a stored row records which
     * group the modifier belongs to.
     */
    private fun entityToDto(modifier: ModifierEntity): ModifierDto {
        return ModifierDto(
            id = modifier.id,
            name = modifier.name,
            salePrice = modifier.salePrice,
            idModifierGroup = modifier.idModifierGroup
        )
    }

}
