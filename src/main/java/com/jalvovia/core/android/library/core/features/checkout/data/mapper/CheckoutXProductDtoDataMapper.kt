/*
 * Builds a CheckoutXProductEntity from one flat product-line row. Its columns are split into the
 * line's own fields, a nested ProductEntity with category, subcategory and preparation area, and a
 * ConsumptionSurchargeEntity. Values are copied without arithmetic. The only choices made are
 * whether the optional nested entities exist.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * It holds no fields, so each map call depends only on its argument.
 */
class CheckoutXProductDtoDataMapper : Mapper<CheckoutXProductDto, CheckoutXProductEntity> {
    /**
     * The row carries two ids: id is the checkout line and becomes the entity id, while idProduct
     * becomes product.id. Several columns change name on the way: productTaxOperationType becomes
     * product.taxOperationType and stays apart from the line-level saleTaxOperationType, isGeneric
     * becomes product.generic, and isPercentDiscount becomes percentDiscount. discount and
     * percentDiscount are copied as a pair, and nothing here decides whether the discount is a
     * percentage or an amount. applyConsumptionSurcharge is copied separately from the surcharge
     * entity, so that entity exists even when the flag is off.
     */
    override fun map(origin: CheckoutXProductDto): CheckoutXProductEntity {
        // supportLicensePlate and idUNSPSC pass through. categoryProduct and
        // consumptionSurcharge are always built, even if their columns are null.
        // globalPreparationArea carries only its id and is null when that id is missing.
        // subCategoryProduct is null when idSubCategoryProduct is null; otherwise its name passes
        // through ifNullEmpty. idCheckoutXProductParent is kept as-is because
        // CheckoutWithDetailDtoDataMapper relies on it to pick top-level products for the tax
        // totals.
        return CheckoutXProductEntity(
            id = origin.id,
            idBatch = origin.idBatch,
            batchName = origin.batchName,
            idCheckout = origin.idCheckout,
            idBundleItem = origin.idBundleItem,
            product = ProductEntity(
                id = origin.idProduct,
                name = origin.name,
                sku = origin.sku,
                photo = origin.photo,
                description = origin.description,
                currency = origin.currency,
                productType = origin.productType,
                unitMeasurementType = origin.unitMeasurementType,
                price = origin.price,
                supportLicensePlate = origin.supportLicensePlate,
                globalPreparationArea = if (origin.idGlobalPreparationArea == null) null else GlobalPreparationAreaEntity(
                    id = origin.idGlobalPreparationArea
                ),
                taxOperationType = origin.productTaxOperationType,
                idUNSPSC = origin.idUNSPSC,
                generic = origin.isGeneric,
                categoryProduct = CategoryProductEntity(
                    id = origin.idCategoryProduct,
                    name = origin.categoryProductName,
                    code = origin.categoryProductCode
                ),
                subCategoryProduct = if (origin.idSubCategoryProduct == null) null else SubCategoryProductEntity(
                    id = origin.idSubCategoryProduct,
                    name = origin.subCategoryProductName.ifNullEmpty(),
                    code = origin.subCategoryProductCode
                )
            ),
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
            idCheckoutXProductParent = origin.idCheckoutXProductParent,
            serialNumber = origin.serialNumber,
            saleTaxOperationType = origin.saleTaxOperationType,
            taxExemptionReasonCode = origin.taxExemptionReasonCode,
            licensePlate = origin.licensePlate,
            productSaleState = origin.productSaleState,
            discountIndicator = origin.discountIndicator
        )
    }

    override fun mapOrEmpty(origin: CheckoutXProductDto?): CheckoutXProductEntity {
        // Null input returns a line built from defaults, so neither product nor
        // consumptionSurcharge is derived from a row.
        return if (origin.isNull()) CheckoutXProductEntity() else map(origin)
    }
}
