/*
 * Serves product recipe items to the domain layer against the company database. Here add,
 * deleteByIdProduct and sync do nothing, and listByIdProduct returns an empty list for any
 * product. The class holds a Koin-injected RecipeItemRepository, a lazily built data mapper, and a
 * private helper that turns an entity into its database DTO.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXRecipeItemDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXRecipeItemDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXRecipeItemRepository
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeItemRepository
import com.jalvovia.core.android.library.core_model.product.ProductXRecipeItemEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductXRecipeItemRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ProductXRecipeItemRepository, KoinComponent {

    /**
     * Koin's inject is lazy, so the lookup only runs on first access.
     */
    private val recipeItemRepository by inject<RecipeItemRepository>()

    private val productXRecipeItemDtoDataMapper by lazy {
        ProductXRecipeItemDtoDataMapper()
    }

    override suspend fun add(vararg productXRecipeItem: ProductXRecipeItemEntity) {
    }

    override suspend fun deleteByIdProduct(idProduct: String) {
    }

    override suspend fun listByIdProduct(idProduct: String): List<ProductXRecipeItemEntity> {
        // Gives a new empty list whatever idProduct is passed.
        return listOf()
    }

    override suspend fun sync(idCompany: String) {
    }

    /**
     * Arguments are positional: product id, then the nested recipe item's id and parent id, then
     * the sale price, in the order of the ProductXRecipeItemDto constructor.
     */
    private fun entityToDto(
        productXRecipeItem: ProductXRecipeItemEntity
    ): ProductXRecipeItemDto {
        return ProductXRecipeItemDto(
            productXRecipeItem.idProduct,
            productXRecipeItem.recipeItem.id,
            productXRecipeItem.recipeItem.idRecipeItemParent,
            productXRecipeItem.salePrice
        )
    }
}
