/*
 * Serves as the data-layer repository that links products to modifier groups, built over a
 * CompanyDatabase passed to the constructor. Each public call returns at once: add and sync change
 * nothing, and listByIdProduct gives an empty list for any product id. No method reads or writes
 * shared state, so callers need keep no call order.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXModifierGroupDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupXModifierRepository
import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProductXModifierGroupRepositoryImpl internal constructor(
    private val companyDatabase: CompanyDatabase
) : ProductXModifierGroupRepository, KoinComponent {

    /**
     * Koin's by inject() resolves this from the global container on first read rather than at
     * construction, so the binding only has to be registered by then.
     */
    private val productXModifierGroupXModifierRepository: ProductXModifierGroupXModifierRepository by inject()

    override suspend fun add(vararg productXModifierGroups: ProductXModifierGroupEntity) {
        // Intentionally does nothing.
    }

    override suspend fun listByIdProduct(idProduct: String): List<ProductXModifierGroupEntity> = emptyList()

    private val productXModifierGroupDtoDataMapper by lazy {
        ProductXModifierGroupDtoDataMapper()
    }

    override suspend fun sync(idCompany: String) {
        // Intentionally does nothing.
    }

    /**
     * Copies the entity's five fields one to one into the database DTO, with no defaults or
     * conversion applied.
     */
    private fun ProductXModifierGroupEntity.entityToDto(): ProductXModifierGroupDto {
        return ProductXModifierGroupDto(
            idProduct = idProduct,
            idModifierGroup = idModifierGroup,
            name = name,
            maxToPick = maxToPick,
            required = required
        )
    }
}
