/*
 * Turns the row a recipe item cursor currently points at into a RecipeItemDto. Each column
 * position is found once, using the names in RecipeItemSyncDto, on the cursor passed to the
 * constructor, and is reused for every row that map reads. Id columns that stand for enums are
 * read as strings and resolved through the matching enum's find. mapOrEmpty returns an empty dto
 * when there is no cursor.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RecipeItemTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeItemDto
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.sync.RecipeItemSyncDto

/**
 * The indices come from this cursor but are applied to the cursor passed to map, so both must come
 * from the same query and have the same column layout.
 */
class RecipeItemSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, RecipeItemDto> {

    /**
     * Each index is resolved by lazy on first use and then cached, so reading many rows costs only
     * one name lookup per column. getColumnIndex returns -1 for a name the cursor lacks.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID) }
    private val INDEX_ID_RECIPE by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_RECIPE) }
    private val INDEX_COST_AMOUNT by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_COST_AMOUNT) }
    private val INDEX_ID_CURRENCY_COST by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_CURRENCY_COST) }
    private val INDEX_QUANTITY by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_QUANTITY) }
    private val INDEX_EFFICIENCY by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_EFFICIENCY) }
    private val INDEX_ID_UNITY_MEASUREMENT_TYPE by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_UNITY_MEASUREMENT_TYPE) }
    private val INDEX_CAN_BE_EXCLUDED by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_CAN_BE_EXCLUDED) }
    private val INDEX_CAN_BE_EXCHANGEABLE by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_CAN_BE_EXCHANGEABLE) }
    private val INDEX_ID_ENTITY by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_ENTITY) }
    private val INDEX_ID_RECIPE_ITEM_TYPE by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_RECIPE_ITEM_TYPE) }
    private val INDEX_ID_RECIPE_ITEM_PARENT by lazy { cursor.getColumnIndex(RecipeItemSyncDto.COLUMN_ID_RECIPE_ITEM_PARENT) }

    /**
     * Reads only the current row, so the caller moves the cursor first. idRecipeItemParent is the
     * only column read with the OrNull getter.
     */
    override fun map(origin: Cursor): RecipeItemDto {
        return RecipeItemDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            idRecipe = origin.getStringValidateIndex(INDEX_ID_RECIPE),
            cost = origin.getDoubleValidateIndex(INDEX_COST_AMOUNT),
            currencyCost = CurrencyEnum.find(origin.getStringValidateIndex(INDEX_ID_CURRENCY_COST)),
            quantity = origin.getDoubleValidateIndex(INDEX_QUANTITY),
            efficiency = origin.getDoubleValidateIndex(INDEX_EFFICIENCY),
            unitMeasurementType = UnitMeasurementTypeEnum.find(origin.getStringValidateIndex(INDEX_ID_UNITY_MEASUREMENT_TYPE)),
            canBeExcluded = origin.getBooleanValidateIndex(INDEX_CAN_BE_EXCLUDED),
            canBeExchangeable = origin.getBooleanValidateIndex(INDEX_CAN_BE_EXCHANGEABLE),
            idEntity = origin.getStringValidateIndex(INDEX_ID_ENTITY),
            recipeItemType = RecipeItemTypeEnum.find(origin.getStringValidateIndex(INDEX_ID_RECIPE_ITEM_TYPE)),
            idRecipeItemParent = origin.getStringOrNullValidateIndex(INDEX_ID_RECIPE_ITEM_PARENT)
        )
    }

    /**
     * Returns a default-constructed RecipeItemDto when isNull reports the cursor as null, and
     * otherwise delegates to map.
     */
    override fun mapOrEmpty(origin: Cursor?): RecipeItemDto {
        return if (origin.isNull()) RecipeItemDto() else map(origin)
    }
}
