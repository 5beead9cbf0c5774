/*
 * Maps one cursor row into a ProductXModifierGroupXModifierDto: product, group and modifier ids, a
 * name, a price and a default flag. Each index is resolved by column name on the constructor's
 * cursor at first use and kept afterwards. A second cursor with a different projection would be
 * read at the wrong positions. mapOrEmpty short-circuits to an empty DTO.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupXModifierDto

public class ProductXModifierGroupXModifierSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ProductXModifierGroupXModifierDto> {
    /**
     * Cached per instance, so a fresh mapper is needed if the query's column list changes.
     */
    private val INDEX_ID_MODIFIER_GROUP by lazy { cursor.getColumnIndex("idModifierGroup") }
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex("idProduct") }
    private val INDEX_ID_MODIFIER by lazy { cursor.getColumnIndex("idModifier") }
    private val INDEX_NAME by lazy { cursor.getColumnIndex("name") }
    private val INDEX_PRICE by lazy { cursor.getColumnIndex("price") }
    private val INDEX_IS_DEFAULT by lazy { cursor.getColumnIndex("isDefault") }
    /**
     * Four string arguments in a row: their order, idProduct then idModifierGroup then idModifier
     * then name, is the only thing keeping the ids apart.
     */
    override fun map(origin: Cursor): ProductXModifierGroupXModifierDto =
        ProductXModifierGroupXModifierDto(
            origin.getStringValidateIndex(INDEX_ID_PRODUCT),
            origin.getStringValidateIndex(INDEX_ID_MODIFIER_GROUP),
            origin.getStringValidateIndex(INDEX_ID_MODIFIER),
            origin.getStringValidateIndex(INDEX_NAME),
            origin.getDoubleValidateIndex(INDEX_PRICE),
            origin.getBooleanValidateIndex(INDEX_IS_DEFAULT))

    /**
     * Returns ProductXModifierGroupXModifierDto() with its defaults when isNull flags the cursor;
     * otherwise it defers to map.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXModifierGroupXModifierDto =
        origin.takeUnless { it.isNull() }?.let { map(it) } ?: ProductXModifierGroupXModifierDto()
}
