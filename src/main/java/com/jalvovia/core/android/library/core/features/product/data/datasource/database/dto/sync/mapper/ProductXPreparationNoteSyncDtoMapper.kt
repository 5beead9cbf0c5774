/*
 * Turns the row a cursor is positioned on into a ProductXPreparationNoteDto, reading the idProduct
 * and preparationNote columns as strings. Column positions come from the cursor given to the
 * constructor, but values come from the cursor passed to map, so both must share the same column
 * layout.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto

class ProductXPreparationNoteSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductXPreparationNoteDto> {

    /**
     * Each lazy index is looked up once, on the first map call, and then reused for every later
     * row of the same result set.
     */
    private val indexIdProduct: Int by lazy { cursor.getColumnIndex("idProduct") }
    private val indexPreparationNote: Int by lazy { cursor.getColumnIndex("preparationNote") }

    override fun map(origin: Cursor): ProductXPreparationNoteDto {
        return ProductXPreparationNoteDto(
                idProduct = origin.getStringValidateIndex(indexIdProduct),
                preparationNote = origin.getStringValidateIndex(indexPreparationNote)
        )
    }

    /**
     * A null cursor skips map and returns a DTO built from the no-argument defaults.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductXPreparationNoteDto {
        return if (origin.isNull()) ProductXPreparationNoteDto() else map(origin)
    }
}
