/*
 * Builds a TaxEntity from a TaxCustomDto that pairs a base tax with a product-level tax.
 * TaxDtoDataMapper maps the base tax first, and the product's value may then replace the base
 * value.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.TaxCustomDto
import com.jalvovia.core.android.library.core_model.product.TaxEntity

internal class TaxCustomDtoDataMapper : Mapper<TaxCustomDto, TaxEntity> {

    /**
     * Created on the first map call and reused by every later call.
     */
    private val taxDtoDataMapper: TaxDtoDataMapper by lazy { TaxDtoDataMapper() }

    override fun map(origin: TaxCustomDto): TaxEntity {
        val entity = taxDtoDataMapper.map(origin.tax)
        // A modifiable tax takes the product's own non-zero value
        return if (entity.canModify && !origin.productTax.isNull() && !origin.productTax?.value.ifNullZero().isZero) {
            entity.copy(value = origin.productTax?.value.ifNullZero())
        } else {
            entity
        }
    }

    /**
     * Null gives a default TaxEntity() without calling the nested mapper.
     */
    override fun mapOrEmpty(origin: TaxCustomDto?): TaxEntity =
        if (origin.isNull()) {
            TaxEntity()
        } else {
            map(origin)
        }
}
