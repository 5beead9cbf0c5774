/*
 * Builds a ProductXRecipeItemDto from the current cursor row, linking a product to a recipe item
 * and an optional parent item. One mapper is meant to be reused row after row: the four column
 * indexes are looked up lazily against the constructor cursor and cached, and map then reads
 * whichever row the passed cursor points at.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXRecipeItemDto

class ProductXRecipeItemSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductXRecipeItemDto> {

    /**
     * Because the lookups are lazy, building the mapper does not touch the cursor; getColumnIndex
     * gives -1 for any column the query did not return.
     */
    private val indexIdProduct: Int by lazy { cursor.getColumnIndex("idProduct") }
    private val indexIdRecipeItem: Int by lazy { cursor.getColumnIndex("idRecipeItem") }
    private val indexIdRecipeItemParent: Int by lazy { cursor.getColumnIndex("idRecipeItemParent") }
    private val indexAmount: Int by lazy { cursor.getColumnIndex("amount") }

    /**
     * The parent id is read with the OrNull getter, so it may come back null while both required
     * ids stay strings; the double from the amount column fills salePrice.
     */
    override fun map(origin: Cursor): ProductXRecipeItemDto {
        return ProductXRecipeItemDto(
                idProduct = origin.getStringValidateIndex(indexIdProduct),
                idRecipeItem = origin.getStringValidateIndex(indexIdRecipeItem),
                idRecipeItemParent = origin.getStringOrNullValidateIndex(indexIdRecipeItemParent),
                salePrice = origin.getDoubleValidateIndex(indexAmount)
        )
    }

    /**
     * Without a cursor, the DTO's default values are returned instead.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXRecipeItemDto {
        return if (origin.isNull()) ProductXRecipeItemDto() else map(origin)
    }
}
