/*
 * Turns one stored product line of an internal control into a line entity that embeds a full
 * ProductEntity. That product carries its category and an optional global preparation area, and
 * the line adds its quantity, discount, consumption surcharge, batch, license plate and
 * tax-related fields. Taxes are never set here, so they stay at the entity default;
 * InternalControlXProductWithDetailDtoDataMapper attaches them afterwards by copying this result.
 * mapOrEmpty returns an explicitly filled blank line for null input and otherwise delegates to
 * map.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Stateless, so InternalControlXProductWithDetailDtoDataMapper can keep its own instance and call
 * map for every line.
 */
internal class InternalControlXProductDtoDataMapper :
    Mapper<InternalControlXProductDto, InternalControlXProductEntity> {

    /**
     * The product's price and currency are taken from the line row, so they reflect the values
     * stored with this control rather than a separate product lookup. Two tax fields are kept
     * apart on purpose: productTaxOperationType goes into the product, while saleTaxOperationType
     * and taxExemptionReasonCode stay on the line.
     */
    override fun map(origin: InternalControlXProductDto) = InternalControlXProductEntity(
        id = origin.id,
        idInternalControl = origin.idInternalControl,
        product = ProductEntity(
            id = origin.idProduct,
            currency = origin.currency,
            price = origin.price,
            name = origin.name,
            description = origin.description,
            photo = origin.photo,
            categoryProduct = CategoryProductEntity(
                id = origin.idCategoryProduct,
                name = origin.categoryProductName
            ),
            productType = origin.productType,
            idUNSPSC = origin.idUNSPSC,
            sku = origin.sku,
            unitMeasurementType = origin.unitMeasurementType,
            generic = origin.isGeneric,
            globalPreparationArea = when (origin.idGlobalPreparationArea) {
                // With no preparation area id the product gets null rather than an area with an
                // empty id. Any non-null id, even an empty string, produces an entity.
                null -> null
                else -> GlobalPreparationAreaEntity(id = origin.idGlobalPreparationArea)
            },
            taxOperationType = origin.productTaxOperationType,
            supportLicensePlate = origin.supportLicensePlate,
        ),
        idBundleItem = origin.idBundleItem,
        applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
        consumptionSurcharge = ConsumptionSurchargeEntity(
            percent = origin.consumptionSurchargePercent,
            price = origin.consumptionSurchargeValuePrice,
            discount = origin.consumptionSurchargeValueDiscount
        ),
        quantity = origin.quantity,
        discount = origin.discount,
        percentDiscount = origin.isPercentDiscount,
        note = origin.note,
        idInternalControlXProductParent = origin.idInternalControlXProductParent,
        serialNumber = origin.serialNumber,
        idBatch = origin.idBatch,
        batchName = origin.batchName,
        saleTaxOperationType = origin.saleTaxOperationType,
        taxExemptionReasonCode = origin.taxExemptionReasonCode,
        licensePlate = origin.licensePlate,
        productSaleState = origin.productSaleState,
        discountIndicator = origin.discountIndicator,
    )

    /**
     * Unlike the internal control mapper, this one does not rely on a no-argument constructor; the
     * null case spells out its values.
     */
    override fun mapOrEmpty(origin: InternalControlXProductDto?): InternalControlXProductEntity {
        // Null input gives a line with empty ids and note, zero quantity and discount, both flags
        // false, a default surcharge and product, and null parent, batch, batch name and license
        // plate. Fields not listed, such as taxes, fall back to the entity defaults.
        if (isNull(origin)) return InternalControlXProductEntity(
            id = String.empty,
            idInternalControl = String.empty,
            applyConsumptionSurcharge = false,
            consumptionSurcharge = ConsumptionSurchargeEntity(),
            quantity = Double.zero,
            discount = Double.zero,
            note = String.empty,
            product = ProductEntity(),
            idBundleItem = String.empty,
            percentDiscount = false,
            idInternalControlXProductParent = null,
            idBatch = null,
            batchName = null,
            licensePlate = null
        )
        // The !! runs only after isNull has excluded null, so map always receives a row.
        return map(origin!!)
    }
}
