/*
 * Copies a CategoryRecipeDto into a CategoryRecipeEntity field by field, passing id, name and code
 * through unchanged. This turns the data layer's row type into the model type.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.CategoryRecipeDto
import com.jalvovia.core.android.library.core_model.category_recipe.CategoryRecipeEntity

internal class CategoryRecipeDtoDataMapper : Mapper<CategoryRecipeDto, CategoryRecipeEntity> {

    override fun map(origin: CategoryRecipeDto): CategoryRecipeEntity {
        with(origin) {
            return CategoryRecipeEntity(
                id = id,
                name = name,
                code = code
            )
        }
    }

    /**
     * A null DTO gives a default CategoryRecipeEntity, so callers always receive a non-null
     * entity.
     */
    override fun mapOrEmpty(origin: CategoryRecipeDto?): CategoryRecipeEntity =
        if (origin.isNull()) CategoryRecipeEntity()
        else map(origin = origin)
}
