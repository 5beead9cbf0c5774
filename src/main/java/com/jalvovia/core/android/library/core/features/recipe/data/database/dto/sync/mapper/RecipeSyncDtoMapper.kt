/*
 * Converts the current row of a recipe cursor into a RecipeDto. It uses the same scheme as the
 * recipe item mapper: column indices cached lazily from the constructor cursor, string ids
 * resolved through the enums' find methods, and an empty RecipeDto for a null cursor.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeStatusEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeDto
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync.RecipeSyncDto

/**
 * The indices are taken from this cursor, so map must receive a cursor with the same column
 * layout.
 */
class RecipeSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, RecipeDto> {

    /**
     * Each index is resolved once on first read; a missing column gives -1 from getColumnIndex.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_NAME) }
    private val INDEX_ID_RECIPE_TYPE by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_ID_RECIPE_TYPE) }
    private val INDEX_COST_AMOUNT by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_COST_AMOUNT) }
    private val INDEX_ID_CURRENCY_COST by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_ID_CURRENCY_COST) }
    private val INDEX_ID_CATEGORY_RECIPE by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_ID_CATEGORY_RECIPE) }
    private val INDEX_PREPARATION_TIME by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_PREPARATION_TIME) }
    private val INDEX_ID_RECIPE_STATUS by lazy { cursor.getColumnIndex(RecipeSyncDto.COLUMN_ID_RECIPE_STATUS) }

    override fun map(origin: Cursor): RecipeDto {
        return RecipeDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            recipeType = RecipeTypeEnum.find(origin.getStringValidateIndex(INDEX_ID_RECIPE_TYPE)),
            cost = origin.getDoubleValidateIndex(INDEX_COST_AMOUNT),
            currencyCost = CurrencyEnum.find(origin.getStringValidateIndex(INDEX_ID_CURRENCY_COST)),
            idCategoryRecipe = origin.getStringValidateIndex(INDEX_ID_CATEGORY_RECIPE),
            preparationTime = origin.getIntValidateIndex(INDEX_PREPARATION_TIME),
            recipeStatus = RecipeStatusEnum.find(origin.getStringValidateIndex(INDEX_ID_RECIPE_STATUS)),
        )
    }

    /**
     * Falls back to a default RecipeDto when isNull reports the cursor as null.
     */
    override fun mapOrEmpty(origin: Cursor?): RecipeDto {
        return if (origin.isNull()) RecipeDto() else map(origin)
    }
}
