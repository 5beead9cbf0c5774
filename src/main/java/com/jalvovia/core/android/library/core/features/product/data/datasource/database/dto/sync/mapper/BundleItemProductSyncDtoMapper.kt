/*
 * Turns the current row of an Android Cursor into a BundleItemProductDto holding the product id,
 * bundle item id, price, quantity, default flag and cost. Column indices are looked up lazily from
 * the cursor given to the constructor and then reused for every row passed to map. Callers should
 * therefore step through that same cursor, or one with the same columns, and call map once per
 * row; mapOrEmpty puts a null check in front of map.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto

class BundleItemProductSyncDtoMapper(
    private val cursor: Cursor,
) : Mapper<Cursor, BundleItemProductDto> {

    /**
     * Each index is resolved once, on first use, from the constructor's cursor rather than from
     * map's origin; getColumnIndex returns -1 when the column is absent.
     */
    private val indexIdProduct by lazy { cursor.getColumnIndex("idProduct") }
    private val indexIdBundleItem by lazy { cursor.getColumnIndex("idBundleItem") }
    private val indexPrice by lazy { cursor.getColumnIndex("price") }
    private val indexQuantity by lazy { cursor.getColumnIndex("quantity") }
    private val indexIsDefault by lazy { cursor.getColumnIndex("isDefault") }
    private val indexCost by lazy { cursor.getColumnIndex("cost") }

    override fun map(origin: Cursor): BundleItemProductDto {
        return BundleItemProductDto(
            idProduct = origin.getStringValidateIndex(indexIdProduct),
            idBundleItem = origin.getStringValidateIndex(indexIdBundleItem),
            price = origin.getDoubleValidateIndex(indexPrice),
            quantity = origin.getDoubleValidateIndex(indexQuantity, Double.one),
            default = origin.getBooleanValidateIndex(indexIsDefault),
            cost = origin.getDoubleValidateIndex(indexCost),
        )
    }

    override fun mapOrEmpty(origin: Cursor?): BundleItemProductDto {
        return when {
            origin.isNull() -> BundleItemProductDto()
            else -> map(origin)
        }
    }
}
