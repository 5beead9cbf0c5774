/*
 * Turns a CpeXProductDto row into a CpeXProductEntity, nesting the product columns into a
 * ProductEntity and the three surcharge columns into a ConsumptionSurchargeEntity. The quantity,
 * discount, note, tax, batch and plate columns are copied straight across. mapOrEmpty returns a
 * placeholder for a null row and otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class CpeXProductDtoDataMapper : Mapper<CpeXProductDto, CpeXProductEntity> {

    override fun mapOrEmpty(origin: CpeXProductDto?): CpeXProductEntity {
        // The placeholder names the same fields that map sets. It uses empty ids and note, zero
        // quantity and discounts, applyConsumptionSurcharge false, default product and surcharge
        // objects, null optional fields and DiscountIndicatorEnum.None.
        return if (origin.isNull()) CpeXProductEntity(
            id = String.empty,
            idCpe = String.empty,
            product = ProductEntity(),
            quantity = Double.zero,
            applyConsumptionSurcharge = false,
            consumptionSurcharge = ConsumptionSurchargeEntity(),
            discountValue = Double.zero,
            discountPercent = Double.zero,
            note = String.empty,
            description = null,
            serialNumber = null,
            idBatch = null,
            batchName = null,
            saleTaxOperationType = null,
            taxExemptionReasonCode = null,
            licensePlate = null,
            discountIndicator = DiscountIndicatorEnum.None
        )
        else map(origin)
    }

    /**
     * Two tax operation columns are kept apart: productTaxOperationType goes into the nested
     * ProductEntity as taxOperationType, while saleTaxOperationType stays on the line itself. Name
     * and price likewise live only on the nested product, so a line's price is read through
     * product.price.
     */
    override fun map(origin: CpeXProductDto) = origin.run {
        // A preparation area is attached only when idGlobalPreparationArea is non-null, and then
        // it carries just its id, with its other fields at their defaults. The surcharge object is
        // always built, even when applyConsumptionSurcharge is false.
        CpeXProductEntity(
            id = id,
            idCpe = idCpe,
            product = ProductEntity(
                id = idProduct,
                name = name,
                productType = productType,
                unitMeasurementType = unitMeasurementType,
                price = price,
                sku = sku,
                globalPreparationArea = if (idGlobalPreparationArea.isNull()) null
                else GlobalPreparationAreaEntity(
                    id = idGlobalPreparationArea
                ),
                idUNSPSC = idUNSPSC,
                taxOperationType = productTaxOperationType,
                supportLicensePlate = supportLicensePlate
            ),
            quantity = quantity,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurcharge = ConsumptionSurchargeEntity(
                percent = consumptionSurchargePercent,
                price = consumptionSurchargeValuePrice,
                discount = consumptionSurchargeValueDiscount
            ),
            discountValue = discountValue,
            discountPercent = discountPercent,
            note = note,
            description = description,
            saleTaxOperationType = saleTaxOperationType,
            taxExemptionReasonCode = taxExemptionReasonCode,
            serialNumber = serialNumber,
            idBatch = idBatch,
            batchName = batchName,
            licensePlate = licensePlate,
            discountIndicator = discountIndicator
        )
    }

}
