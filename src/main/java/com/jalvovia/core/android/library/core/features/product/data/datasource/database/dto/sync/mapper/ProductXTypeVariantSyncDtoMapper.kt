/*
 * Reads the product and type-variant ids from the current cursor row into a
 * ProductXTypeVariantDto. The column indexes are found once, from the constructor cursor, and
 * reused for every row mapped afterwards.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto

class ProductXTypeVariantSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductXTypeVariantDto> {

    /**
     * Looked up lazily, so the constructor cursor is queried only on the first map call.
     */
    private val indexIdProduct: Int by lazy { cursor.getColumnIndex("idProduct") }
    private val indexIdTypeVariant: Int by lazy { cursor.getColumnIndex("idTypeVariant") }

    override fun map(origin: Cursor): ProductXTypeVariantDto {
        return ProductXTypeVariantDto(
                idProduct = origin.getStringValidateIndex(indexIdProduct),
                idTypeVariant = origin.getStringValidateIndex(indexIdTypeVariant)
        )
    }

    /**
     * With a null cursor the no-argument DTO is returned and no columns are read.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXTypeVariantDto {
        return if (origin.isNull()) ProductXTypeVariantDto() else map(origin)
    }
}
