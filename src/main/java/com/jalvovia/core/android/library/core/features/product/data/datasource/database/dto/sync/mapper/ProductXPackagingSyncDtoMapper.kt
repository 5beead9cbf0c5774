/*
 * Reads the current cursor row into a ProductXPackagingDto: product id, packaging id, price,
 * quantity and an optional flag. Column indexes are found by name once, lazily, on the cursor
 * supplied at construction. map reuses them for whatever cursor it receives, which must share that
 * layout. mapOrEmpty falls back to a default DTO.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPackagingDto

public class ProductXPackagingSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ProductXPackagingDto> {
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex("idProduct") }
    private val INDEX_ID_PRODUCT_PACKAGING by lazy { cursor.getColumnIndex("idProductPackaging") }
    private val INDEX_PRICE by lazy { cursor.getColumnIndex("price") }
    /**
     * Quantity is read as a double, not an int, so fractional quantities pass through unchanged.
     */
    private val INDEX_QUANTITY by lazy { cursor.getColumnIndex("quantity") }
    private val INDEX_IS_OPTIONAL by lazy { cursor.getColumnIndex("isOptional") }
    /**
     * Leaves the cursor position untouched; the caller moves it between calls.
     */
    override fun map(origin: Cursor): ProductXPackagingDto = ProductXPackagingDto(
        origin.getStringValidateIndex(INDEX_ID_PRODUCT),
        origin.getStringValidateIndex(INDEX_ID_PRODUCT_PACKAGING),
        origin.getDoubleValidateIndex(INDEX_PRICE),
        origin.getDoubleValidateIndex(INDEX_QUANTITY),
        origin.getBooleanValidateIndex(INDEX_IS_OPTIONAL),
    )

    /**
     * A cursor flagged by isNull yields ProductXPackagingDto() without touching any column.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXPackagingDto =
        origin.takeUnless { it.isNull() }?.let { map(it) } ?: ProductXPackagingDto()
}
