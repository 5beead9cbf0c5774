/*
 * Converts stored tax rows of a CPE product line into CpeXProductXTaxEntity objects, nesting the
 * flat tax columns inside a TaxEntity. map copies each column across one to one. mapOrEmpty
 * returns a fixed placeholder when the row is null and otherwise defers to map.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity

class CpeXProductXTaxDtoDataMapper :
    Mapper<CpeXProductXTaxDto, CpeXProductXTaxEntity> {

    /**
     * The row's idTax becomes the nested TaxEntity id, and isMain and isPercent become main and
     * percent. Price and discount stay on the outer entity rather than inside the tax.
     */
    override fun map(origin: CpeXProductXTaxDto): CpeXProductXTaxEntity {
        // canModify keeps the TaxEntity default (false); the row does not store it.
        return CpeXProductXTaxEntity(
            idCpeXProduct = origin.idCpeXProduct,
            tax = TaxEntity(
                id = origin.idTax,
                name = origin.name,
                value = origin.value,
                main = origin.isMain,
                percent = origin.isPercent,
                taxCodeType = origin.taxCodeType,
                taxInternationalCode = origin.taxInternationalCode
            ),
            price = origin.price,
            discount = origin.discount
        )
    }

    override fun mapOrEmpty(origin: CpeXProductXTaxDto?): CpeXProductXTaxEntity {
        return if (origin.isNull()) {
            // The placeholder has empty ids and name, and zero for value, price and discount. It
            // is neither main nor percent, and it uses Igv and ValueAddedTax, so its enum fields
            // are never null.
            CpeXProductXTaxEntity(
                idCpeXProduct = String.empty,
                tax = TaxEntity(
                    id = String.empty,
                    name = String.empty,
                    value = Double.zero,
                    main = false,
                    percent = false,
                    taxCodeType = TaxCodeTypeEnum.Igv,
                    taxInternationalCode = TaxInternationalCodeEnum.ValueAddedTax
                ),
                price = Double.zero,
                discount = Double.zero
            )
        } else {
            map(origin = origin)
        }
    }
}
