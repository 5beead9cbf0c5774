/*
 * Backs ProductXAdditionalRepository with a CompanyDatabase given at construction. It also holds a
 * ProductXTaxRepository that Koin provides on first access and two DTO mappers created on first
 * use. Implementing KoinComponent is what lets the inject() delegate resolve against the global
 * Koin context. entityToDto flattens an entity into a ProductXAdditionalDto and keeps only the id
 * of the linked product instead of the nested object.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXAdditionalDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXAdditionalWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXAdditionalRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core_model.product.ProductXAdditionalEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implémentation du dépôt ProductXAdditionalRepository pour gérer les données sur les produits additionnels
 */
public class ProductXAdditionalRepositoryImpl (
    private val companyDatabase: CompanyDatabase,
) : ProductXAdditionalRepository, KoinComponent {
    /**
     * Dépôt d'accès aux taxes
     */
    private val productXTaxRepository: ProductXTaxRepository by inject()

    /**
     * Modeur de données DTO / Entity
     */
    private val productXAdditionalDtoDataMapper by lazy { ProductXAdditionalDtoDataMapper() }
    /**
     * by lazy waits to build the mapper until its first read. In the default synchronized mode it
     * builds only one mapper, even if several threads read at once.
     */
    private val productXAdditionalWithDetailDtoDataMapper by lazy { ProductXAdditionalWithDetailDtoDataMapper() }


    /* ---------------------------------- Recherche ------------------------------------------- */

    override suspend fun add(vararg productXAdditionals: ProductXAdditionalEntity) {
    }

    override suspend fun listByIdProduct(idProduct: String): List<ProductXAdditionalEntity> {
        return emptyList()
    }

    override suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXAdditionalEntity> {
        return emptyList()
    }

    /**
     * Convertis un ProductX Entity vers un ProductX DTO
     */
    private fun entityToDto(productXAdditional: ProductXAdditionalEntity) : ProductXAdditionalDto {
        // The arguments are positional, so their order must match the DTO constructor: idProduct,
        // the product's id, salePrice, unlimited, maxQuantity. Swapping two arguments of the same
        // type would still compile and would store wrong values without any error.
        return ProductXAdditionalDto(
            productXAdditional.idProduct,
            productXAdditional.product.id,
            productXAdditional.salePrice,
            productXAdditional.unlimited,
            productXAdditional.maxQuantity,
        )
    }

    /* -------------------------------- Synchronisation --------------------------------------- */

    override suspend fun sync(idCompany: String) {
    }

}
