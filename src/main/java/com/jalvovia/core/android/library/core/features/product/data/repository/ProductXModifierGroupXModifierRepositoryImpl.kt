/*
 * Provides the repository for the modifiers inside a product's modifier group, keyed by product id
 * plus modifier group id, over a CompanyDatabase from the constructor. Each public call returns at
 * once: add and sync change nothing, and the keyed lookup gives an empty list for any pair of ids.
 * Unlike its sibling repositories it injects nothing from Koin, though it still implements
 * KoinComponent.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupXModifierDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXModifierGroupXModifierDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupXModifierRepository
import com.jalvovia.core.android.library.core_model.product.ProductXModifierGroupXModifierEntity
import org.koin.core.component.KoinComponent

internal class ProductXModifierGroupXModifierRepositoryImpl internal constructor(
    private val companyDatabase: CompanyDatabase
) : ProductXModifierGroupXModifierRepository, KoinComponent {

    override suspend fun add(vararg productXModifierGroupXModifiers: ProductXModifierGroupXModifierEntity) {
        // Intentionally does nothing.
    }

    override suspend fun listByIdProductAndIdModifierGroup(
        idProduct: String,
        idModifierGroup: String
    ): List<ProductXModifierGroupXModifierEntity> = emptyList()

    /**
     * Kotlin's default lazy is synchronized, so the mapper is built once on first access and that
     * single instance is then reused.
     */
    private val productXModifierGroupXModifierDtoDataMapper by lazy {
        ProductXModifierGroupXModifierDtoDataMapper()
    }

    override suspend fun sync(idCompany: String) {
        // Intentionally does nothing.
    }

    /**
     * Copies all six fields straight across, so salePrice and default keep their values unchanged.
     */
    private fun ProductXModifierGroupXModifierEntity.entityToDto(
    ): ProductXModifierGroupXModifierDto {
        return ProductXModifierGroupXModifierDto(
            idProduct = idProduct,
            idModifierGroup = idModifierGroup,
            idModifier = idModifier,
            name = name,
            salePrice = salePrice,
            default = default
        )
    }
}
