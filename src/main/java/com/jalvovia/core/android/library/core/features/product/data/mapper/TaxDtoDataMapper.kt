/*
 * Copies a database TaxDto into the TaxEntity model field by field, with no conversion; mapOrEmpty
 * wraps this for nullable input.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core_model.product.TaxEntity

internal class TaxDtoDataMapper : Mapper<TaxDto, TaxEntity> {
    /**
     * with(origin) lets each named argument read the matching origin property directly, so a field
     * added to both types must also be added here.
     */
    override fun map(origin: TaxDto): TaxEntity =
        with(origin) {
            TaxEntity(
                id = id,
                name = name,
                value = value,
                main = main,
                percent = percent,
                canModify = canModify,
                taxCodeType = taxCodeType,
                taxInternationalCode = taxInternationalCode,
            )
        }

    /**
     * Null returns TaxEntity() with its default values.
     */
    override fun mapOrEmpty(origin: TaxDto?): TaxEntity =
        if (origin.isNull()) {
            TaxEntity()
        } else {
            map(origin)
        }
}
