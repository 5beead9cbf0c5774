/*
 * Turns one product-to-recipe-item row into its domain entity, and each call is independent with
 * no state kept. The product id and sale price are copied as stored, and the recipe item's ids are
 * wrapped in a nested RecipeItemEntity.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXRecipeItemDto
import com.jalvovia.core.android.library.core_model.product.ProductXRecipeItemEntity
import com.jalvovia.core.android.library.core_model.recipe.RecipeItemEntity

class ProductXRecipeItemDtoDataMapper : Mapper<ProductXRecipeItemDto, ProductXRecipeItemEntity> {
    /**
     * The recipe item keeps only its id and parent id. recipeItemAlternatives always starts empty because
     * this mapper loads no child items.
     */
    override fun map(origin: ProductXRecipeItemDto): ProductXRecipeItemEntity = ProductXRecipeItemEntity(
        idProduct = origin.idProduct,
        recipeItem = RecipeItemEntity(id = origin.idRecipeItem, idRecipeItemParent = origin.idRecipeItemParent),
        recipeItemAlternatives = emptyList(),
        salePrice = origin.salePrice
    )

    /**
     * Null input yields a default-constructed entity. A non-null row goes through map, so its
     * alternatives list is empty there too.
     */
    override fun mapOrEmpty(origin: ProductXRecipeItemDto?): ProductXRecipeItemEntity =
        if (origin.isNull()) ProductXRecipeItemEntity() else map(origin!!)
}
