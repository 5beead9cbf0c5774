/*
 * Provides the repository for a product's packaging options over a CompanyDatabase from the
 * constructor, with a tax repository resolved through Koin. Each public call returns at once: add
 * and sync change nothing, and both listByIdProduct and listWithDetailByIdProduct give an empty
 * list for any product id. Two mappers, one for the plain shape and one for the detailed shape,
 * are held lazily and built on first access.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPackagingDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXPackagingDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXPackagingWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPackagingRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core_model.product.ProductXPackagingEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProductXPackagingRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ProductXPackagingRepository, KoinComponent {

    /**
     * Resolved by Koin on first read, not at construction, so the ProductXTaxRepository binding
     * only has to be registered by then.
     */
    private val productXTaxRepository: ProductXTaxRepository by inject()

    override suspend fun add(vararg productXPackagings: ProductXPackagingEntity) {
        // Intentionally does nothing.
    }

    override suspend fun listByIdProduct(idProduct: String): List<ProductXPackagingEntity> = emptyList()

    override suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXPackagingEntity> = emptyList()

    private val productXPackagingDtoDataMapper by lazy {
        ProductXPackagingDtoDataMapper()
    }

    private val productXPackagingWithDetailDtoDataMapper by lazy {
        ProductXPackagingWithDetailDtoDataMapper()
    }

    override suspend fun sync(idCompany: String) {
        // Intentionally does nothing.
    }

    /**
     * Flattens the entity: its nested product's id becomes idProductPackaging, while salePrice,
     * quantity and optional copy across unchanged.
     */
    private fun ProductXPackagingEntity.entityToDto(): ProductXPackagingDto {
        return ProductXPackagingDto(
            idProduct = idProduct,
            idProductPackaging = product.id,
            salePrice = salePrice,
            quantity = quantity,
            optional = optional
        )
    }
}
