/*
 * Resolves the tax for one product by mapping its base tax row and then possibly overriding the
 * value with the product's own tax. Only value can change, and every other field comes from the
 * base tax.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import com.jalvovia.core.android.library.core_model.product.TaxEntity

class ProductXTaxCustomDtoDataMapper : Mapper<ProductXTaxCustomDto, TaxEntity> {
    private val taxDtoDataMapper by lazy { TaxDtoDataMapper() }

    override fun map(origin: ProductXTaxCustomDto): TaxEntity {
        val taxEntity = taxDtoDataMapper.mapOrEmpty(origin.tax)
        // A modifiable tax takes the product's own non-zero value
        return if (taxEntity.canModify && !origin.productTax.isNull() && !origin.productTax?.value.ifNullZero().isZero()) {
            taxEntity.copy(value = origin.productTax?.value.ifNullZero())
        } else taxEntity
    }

    override fun mapOrEmpty(origin: ProductXTaxCustomDto?): TaxEntity =
        if (origin.isNull()) TaxEntity() else map(origin!!)
}
