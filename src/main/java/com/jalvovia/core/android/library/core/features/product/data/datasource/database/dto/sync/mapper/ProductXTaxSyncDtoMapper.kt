/*
 * Maps one cursor row to a ProductXTaxDto that ties a product to a tax and an optional value.
 * Indexes for the three columns are resolved from the constructor cursor on first use and cached.
 * Callers move the cursor to each row and call map once per row.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getDoubleOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto

class ProductXTaxSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductXTaxDto> {

    private val indexIdProduct: Int by lazy { cursor.getColumnIndex("idProduct") }
    private val indexIdTax: Int by lazy { cursor.getColumnIndex("idTax") }
    private val indexValue: Int by lazy { cursor.getColumnIndex("value") }

    /**
     * The value uses the OrNull getter, so a product-tax link can carry no value of its own, while
     * both ids are always read as strings.
     */
    override fun map(origin: Cursor): ProductXTaxDto {
        return ProductXTaxDto(
                idProduct = origin.getStringValidateIndex(indexIdProduct),
                idTax = origin.getStringValidateIndex(indexIdTax),
                value = origin.getDoubleOrNullValidateIndex(indexValue)
        )
    }

    /**
     * A null cursor gives the DTO's defaults rather than reaching map.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXTaxDto {
        return if (origin.isNull()) ProductXTaxDto() else map(origin)
    }
}
