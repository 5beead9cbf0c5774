/*
 * Turns the row a product-additional cursor is on into a ProductXAdditionalDto with two string
 * ids, a price, an unlimited flag and a max quantity. Column positions are looked up by name on
 * the constructor's cursor the first time map reads them, and then reused. Every cursor given to
 * map must therefore share that cursor's column layout. mapOrEmpty wraps map with a default DTO.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto

public class ProductXAdditionalSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ProductXAdditionalDto> {
    /**
     * Lazy, so each getColumnIndex runs once per mapper instance; a column missing from the query
     * gives -1, which goes on to the helper as is.
     */
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex("idProduct") }
    private val INDEX_ID_PRODUCT_ADDITIONAL by lazy { cursor.getColumnIndex("idProductAdditional") }
    private val INDEX_PRICE by lazy { cursor.getColumnIndex("price") }
    private val INDEX_IS_UNLIMITED by lazy { cursor.getColumnIndex("isUnlimited") }
    private val INDEX_MAX_QUANTITY by lazy { cursor.getColumnIndex("maxQuantity") }
    /**
     * Reads only the current row and never moves the cursor, so the caller owns iteration;
     * arguments are positional and must follow the DTO constructor's order.
     */
    override fun map(origin: Cursor): ProductXAdditionalDto = ProductXAdditionalDto(
        origin.getStringValidateIndex(INDEX_ID_PRODUCT),
        origin.getStringValidateIndex(INDEX_ID_PRODUCT_ADDITIONAL),
        origin.getDoubleValidateIndex(INDEX_PRICE),
        origin.getBooleanValidateIndex(INDEX_IS_UNLIMITED),
        origin.getDoubleValidateIndex(INDEX_MAX_QUANTITY),
    )

    /**
     * When isNull flags the cursor, no column is read and the no-argument ProductXAdditionalDto()
     * is returned.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXAdditionalDto =
        origin.takeUnless { it.isNull() }?.let { map(it) } ?: ProductXAdditionalDto()
}
