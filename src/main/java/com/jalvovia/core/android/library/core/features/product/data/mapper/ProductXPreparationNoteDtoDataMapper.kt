/*
 * Copies one preparation-note row, holding the product id and the note text, into
 * ProductXPreparationNoteEntity with no checks or conversion.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core_model.product.ProductXPreparationNoteEntity

class ProductXPreparationNoteDtoDataMapper : Mapper<ProductXPreparationNoteDto, ProductXPreparationNoteEntity> {
    override fun map(origin: ProductXPreparationNoteDto): ProductXPreparationNoteEntity {
        return ProductXPreparationNoteEntity(
            idProduct = origin.idProduct,
            preparationNote = origin.preparationNote
        )
    }

    /**
     * A null row produces an entity whose product id and note are both set to String.empty here,
     * not taken from constructor defaults. Any other row is copied by map, where the !! holds
     * because isNull() returned false.
     */
    override fun mapOrEmpty(origin: ProductXPreparationNoteDto?): ProductXPreparationNoteEntity {
        return if (origin.isNull()) ProductXPreparationNoteEntity(
            idProduct = String.empty,
            preparationNote = String.empty
        ) else map(origin!!)
    }
}
