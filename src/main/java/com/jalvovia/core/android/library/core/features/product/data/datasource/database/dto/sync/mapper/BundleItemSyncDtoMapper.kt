/*
 * Turns the current row of an Android Cursor into a BundleItemDto for one bundle item group: its
 * ids, its name, whether it is required, how many choices it allows, and its minimum and maximum
 * quantities. As in the product mapper, column indices are resolved lazily from the constructor's
 * cursor and reused for each row given to map. Rows must therefore come from that cursor or from
 * one with the same column layout.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto

class BundleItemSyncDtoMapper(
    private val cursor: Cursor,
) : Mapper<Cursor, BundleItemDto> {

    private val indexId by lazy { cursor.getColumnIndex("id") }
    private val indexIdProduct by lazy { cursor.getColumnIndex("idProduct") }
    private val indexName by lazy { cursor.getColumnIndex("name") }
    private val indexIsRequired by lazy { cursor.getColumnIndex("isRequired") }
    private val indexIsOnlyOne by lazy { cursor.getColumnIndex("isOnlyOne") }
    private val indexIsIncluded by lazy { cursor.getColumnIndex("isIncluded") }
    private val indexMinQuantity by lazy { cursor.getColumnIndex("minQuantity") }
    private val indexMaxQuantity by lazy { cursor.getColumnIndex("maxQuantity") }

    override fun map(origin: Cursor): BundleItemDto {
        return BundleItemDto(
            id = origin.getStringValidateIndex(indexId),
            idProduct = origin.getStringValidateIndex(indexIdProduct),
            name = origin.getStringValidateIndex(indexName),
            required = origin.getBooleanValidateIndex(indexIsRequired, false),
            choiceType = when {
                // Order matters here: isIncluded is tested before isOnlyOne, so a row with both
                // flags true maps to None. A row with only isOnlyOne true gives Single, and
                // Multiple is chosen only when neither flag is true.
                origin.getBooleanValidateIndex(indexIsIncluded) -> ChoiceTypeEnum.None
                origin.getBooleanValidateIndex(indexIsOnlyOne) -> ChoiceTypeEnum.Single
                else -> ChoiceTypeEnum.Multiple
            },
            min = origin.getIntValidateIndex(indexMinQuantity),
            max = origin.getIntValidateIndex(indexMaxQuantity),
        )
    }

    override fun mapOrEmpty(origin: Cursor?): BundleItemDto {
        return when {
            // When origin.isNull() holds, a BundleItemDto built from its default values is
            // returned and no column is read.
            origin.isNull() -> BundleItemDto()
            else -> map(origin)
        }
    }
}
