/*
 * Builds a ProductXModifierGroupDto from the current cursor row: product id, group id, name, an
 * int max-to-pick and a required flag. Column indexes come lazily from the cursor passed at
 * construction and are cached. The cursor given to map must have the same columns in the same
 * positions. mapOrEmpty gives a default DTO instead of reading a cursor flagged by isNull.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupDto

public class ProductXModifierGroupSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ProductXModifierGroupDto> {
    /**
     * Declaration order of these indexes has no effect; only the argument order inside map counts.
     */
    private val INDEX_ID_MODIFIER_GROUP by lazy { cursor.getColumnIndex("idModifierGroup") }
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex("idProduct") }
    private val INDEX_NAME by lazy { cursor.getColumnIndex("name") }
    private val INDEX_MAX_TO_PICK by lazy { cursor.getColumnIndex("maxToPick") }
    private val INDEX_IS_REQUIRED by lazy { cursor.getColumnIndex("isRequired") }
    /**
     * idProduct is passed before idModifierGroup, the reverse of the declarations above; swapping
     * them would silently mix up the two ids, since both are strings.
     */
    override fun map(origin: Cursor): ProductXModifierGroupDto = ProductXModifierGroupDto(
        origin.getStringValidateIndex(INDEX_ID_PRODUCT),
        origin.getStringValidateIndex(INDEX_ID_MODIFIER_GROUP),
        origin.getStringValidateIndex(INDEX_NAME),
        origin.getIntValidateIndex(INDEX_MAX_TO_PICK),
        origin.getBooleanValidateIndex(INDEX_IS_REQUIRED))

    override fun mapOrEmpty(origin: Cursor?): ProductXModifierGroupDto =
        origin.takeUnless { it.isNull() }?.let { map(it) } ?: ProductXModifierGroupDto()
}
