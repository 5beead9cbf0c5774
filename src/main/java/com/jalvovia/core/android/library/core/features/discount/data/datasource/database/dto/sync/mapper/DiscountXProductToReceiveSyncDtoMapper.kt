/*
 * Converts the current Cursor row into a DiscountXProductToReceiveDto with a discount id and a
 * product id as strings. mapOrEmpty turns a null cursor into a default DTO.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto

class DiscountXProductToReceiveSyncDtoMapper(
        private val cursor: Cursor
) : Mapper<Cursor, DiscountXProductToReceiveDto> {

    /**
     * Both indices are read lazily from the constructor's cursor and then applied to each origin,
     * so origin must expose idDiscount and idProduct at the same positions.
     */
    private val INDEX_ID_DISCOUNT: Int by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_ID_PRODUCT: Int by lazy { cursor.getColumnIndex("idProduct") }

    override fun map(origin: Cursor): DiscountXProductToReceiveDto {
            return DiscountXProductToReceiveDto(
                    idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
                    idProduct = origin.getStringValidateIndex(INDEX_ID_PRODUCT)
            )
    }

    override fun mapOrEmpty(origin: Cursor?): DiscountXProductToReceiveDto
            = if (origin.isNull()) DiscountXProductToReceiveDto() else map(origin)
}
