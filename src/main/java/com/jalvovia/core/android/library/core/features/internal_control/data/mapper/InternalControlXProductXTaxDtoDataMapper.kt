/*
 * Maps one stored tax row of a product line into an entity that pairs the line id with a TaxEntity
 * and that tax's price and discount amounts. mapOrEmpty returns a zeroed placeholder tax for null
 * input and otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity

internal class InternalControlXProductXTaxDtoDataMapper :
    Mapper<InternalControlXProductXTaxDto, InternalControlXProductXTaxEntity> {

    /**
     * TaxEntity is built positionally, so the argument order must match its constructor. The three
     * booleans sit side by side, and a reorder there would silently swap them without a compile
     * error. The sixth argument is always false for mapped rows.
     */
    override fun map(origin: InternalControlXProductXTaxDto) = InternalControlXProductXTaxEntity(
        idInternalControlXProduct = origin.idInternalControlXProduct,
        tax = TaxEntity(
            origin.idTax,
            origin.name,
            origin.value,
            origin.isMain,
            origin.isPercent,
            false,
            origin.taxCodeType,
            origin.taxInternationalCode
        ),
        price = origin.price,
        discount = origin.discount
    )

    override fun mapOrEmpty(origin: InternalControlXProductXTaxDto?): InternalControlXProductXTaxEntity {
        // The null placeholder has empty id and name, zero value, price and discount, all three
        // flags false, and fixed Igv and ValueAddedTax code types.
        if (isNull(origin)) return InternalControlXProductXTaxEntity(
            idInternalControlXProduct = String.empty,
            tax = TaxEntity(
                String.empty,
                String.empty,
                Double.zero,
                false,
                false,
                false,
                TaxCodeTypeEnum.Igv,
                TaxInternationalCodeEnum.ValueAddedTax
            ),
            price = Double.zero,
            discount = Double.zero
        )
        // Reached only when isNull has excluded null, so the !! does not throw here.
        return map(origin!!)
    }
}
