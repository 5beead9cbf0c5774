/*
 * Converts the current Cursor row into a DiscountXProductDto that pairs a discount id with a
 * product id, both read as strings. mapOrEmpty returns a default DTO for a null cursor and
 * otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto

class DiscountXProductSyncDtoMapper(
        private val cursor: Cursor
) : Mapper<Cursor, DiscountXProductDto> {

    /**
     * These indices come from the constructor's cursor, not from origin. If a column is absent
     * from that cursor, getColumnIndex gives -1.
     */
    private val INDEX_ID_DISCOUNT: Int by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_ID_PRODUCT: Int by lazy { cursor.getColumnIndex("idProduct") }

    override fun map(origin: Cursor): DiscountXProductDto {
            return DiscountXProductDto(
                    idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
                    idProduct = origin.getStringValidateIndex(INDEX_ID_PRODUCT)
            )
    }

    override fun mapOrEmpty(origin: Cursor?): DiscountXProductDto
            = if (origin.isNull()) DiscountXProductDto() else map(origin)
}
