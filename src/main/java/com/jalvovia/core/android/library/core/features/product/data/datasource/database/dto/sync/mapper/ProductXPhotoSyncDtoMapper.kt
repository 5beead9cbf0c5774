/*
 * Copies the current cursor row into a ProductXPhotoDto with three strings: the row id, the
 * product id and the photo value. Indexes are resolved once, lazily, from the constructor's cursor
 * and reused for every map call. mapOrEmpty returns a default DTO for a cursor flagged by isNull.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto

public class ProductXPhotoSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, ProductXPhotoDto> {
    private val INDEX_ID by lazy { cursor.getColumnIndex("id") }
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex("idProduct") }
    private val INDEX_PHOTO by lazy { cursor.getColumnIndex("photo") }
    /**
     * All three fields are strings, so only their positional order separates id, idProduct and
     * photo.
     */
    override fun map(origin: Cursor): ProductXPhotoDto = ProductXPhotoDto(
        origin.getStringValidateIndex(INDEX_ID),
        origin.getStringValidateIndex(INDEX_ID_PRODUCT),
        origin.getStringValidateIndex(INDEX_PHOTO),
    )

    override fun mapOrEmpty(origin: Cursor?): ProductXPhotoDto =
        origin.takeUnless { it.isNull() }?.let { map(it) } ?: ProductXPhotoDto()
}
