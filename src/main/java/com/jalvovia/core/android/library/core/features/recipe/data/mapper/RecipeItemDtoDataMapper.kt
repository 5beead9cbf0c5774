/*
 * Turns a RecipeItemDto row into a RecipeItemEntity by copying each field one to one. The parent
 * item id and idEntity stay as plain ids and are not resolved to other records.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeItemDto
import com.jalvovia.core.android.library.core_model.recipe.RecipeItemEntity

class RecipeItemDtoDataMapper : Mapper<RecipeItemDto, RecipeItemEntity> {
    override fun map(origin: RecipeItemDto): RecipeItemEntity {
        return RecipeItemEntity(
            id = origin.id,
            idRecipe = origin.idRecipe,
            idRecipeItemParent = origin.idRecipeItemParent,
            recipeItemType = origin.recipeItemType,
            cost = origin.cost,
            currencyCost = origin.currencyCost,
            efficiency = origin.efficiency,
            quantity = origin.quantity,
            unitMeasurementType = origin.unitMeasurementType,
            idEntity = origin.idEntity,
            canBeExcluded = origin.canBeExcluded,
            canBeExchangeable = origin.canBeExchangeable
        )
    }

    override fun mapOrEmpty(origin: RecipeItemDto?): RecipeItemEntity {
        // A null row maps to RecipeItemEntity() with its default values, the same null handling as
        // the other recipe mappers.
        return if (isNull(origin)) RecipeItemEntity() else map(origin)
    }
}
