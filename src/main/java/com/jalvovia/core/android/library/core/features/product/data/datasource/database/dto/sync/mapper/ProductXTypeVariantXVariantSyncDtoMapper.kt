/*
 * Converts a cursor row into a ProductXTypeVariantXVariantDto, which links a product, a variant
 * type and a concrete variant through three string ids. The indexes are resolved lazily on the
 * constructor cursor, and map reads the row at the passed cursor's position, so that cursor must
 * already sit on a valid row.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto

class ProductXTypeVariantXVariantSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductXTypeVariantXVariantDto> {

    /**
     * All three indexes stay fixed once computed, so one mapper should serve only cursors with
     * this column order.
     */
    private val indexIdProduct: Int by lazy { cursor.getColumnIndex("idProduct") }
    private val indexIdTypeVariant: Int by lazy { cursor.getColumnIndex("idTypeVariant") }
    private val indexIdVariant: Int by lazy { cursor.getColumnIndex("idVariant") }

    /**
     * Every id is read with the non-null string getter; none of the three is optional here.
     */
    override fun map(origin: Cursor): ProductXTypeVariantXVariantDto {
        return ProductXTypeVariantXVariantDto(
                idProduct = origin.getStringValidateIndex(indexIdProduct),
                idTypeVariant = origin.getStringValidateIndex(indexIdTypeVariant),
                idVariant = origin.getStringValidateIndex(indexIdVariant)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): ProductXTypeVariantXVariantDto {
        return if (origin.isNull()) ProductXTypeVariantXVariantDto() else map(origin)
    }
}
