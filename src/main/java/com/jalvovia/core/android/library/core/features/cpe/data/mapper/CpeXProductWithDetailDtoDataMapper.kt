/*
 * Turns a database row that joins a CPE product line with its tax rows into a CpeXProductEntity.
 * map builds the base entity with CpeXProductDtoDataMapper and then fills in the taxes produced by
 * CpeXProductXTaxDtoDataMapper. mapOrEmpty returns a zero-filled placeholder when the row is null.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom.CpeXProductWithDetailDto
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class CpeXProductWithDetailDtoDataMapper:
    Mapper<CpeXProductWithDetailDto, CpeXProductEntity> {

    private val cpeXProductDtoDataMapper = CpeXProductDtoDataMapper()
    private val cpeXProductXTaxDtoDataMapper = CpeXProductXTaxDtoDataMapper()

    override fun map(origin: CpeXProductWithDetailDto): CpeXProductEntity {
        // copy keeps every field from the base mapping and replaces only taxes, so any taxes value
        // the base mapper sets is dropped.
        return cpeXProductDtoDataMapper.map(origin.cpeXProduct).copy(
            taxes = cpeXProductXTaxDtoDataMapper.map(
                origin.cpeXProductXTaxes
            )
        )
    }

    override fun mapOrEmpty(origin: CpeXProductWithDetailDto?): CpeXProductEntity {
        return if (origin.isNull()) {
            // The arguments are positional, so they must follow the CpeXProductEntity constructor
            // order; reordering those parameters would silently shift these values. The trailing
            // nulls and DiscountIndicatorEnum.None leave the optional fields unset.
            CpeXProductEntity(
                String.empty,
                String.empty,
                ProductEntity(),
                Double.zero,
                false,
                ConsumptionSurchargeEntity(),
                Double.zero,
                Double.zero,
                String.empty,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                DiscountIndicatorEnum.None
            )
        } else {
            map(origin = origin)
        }
    }
}
