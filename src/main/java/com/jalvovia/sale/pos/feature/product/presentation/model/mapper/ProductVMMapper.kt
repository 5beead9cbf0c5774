/*
 * Builds the full product view model from a product entity, handing nested category, brand,
 * preparation area, tax and variant type conversion to child mappers held as fields. The surcharge
 * flag and percent given at construction are passed to TaxUtils.addTaxes together with the entity
 * to compute the sale price, so one mapper instance prices every product it maps with the same
 * surcharge settings.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.brand.presentation.model.mapper.BrandVMMapper
import com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper.CategoryProductVMMapper
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.mapper.GlobalPreparationAreaVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

class ProductVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double
) : Mapper<ProductEntity, ProductVM> {

    private val categoryProductVMMapper = CategoryProductVMMapper()
    private val brandVMMapper = BrandVMMapper()
    private val globalPreparationAreaVMMapper = GlobalPreparationAreaVMMapper()
    private val taxVMMapper = TaxVMMapper()
    private val typeVariantVMMapper = TypeVariantVMMapper()

    /**
     * Category uses map while brand and preparation area use mapOrNull, so only those two can come
     * out null; description and barcode fall back through ifNullEmpty when absent, and
     * serialNumberTracking is set to false for every product whatever the entity holds.
     */
    override fun map(origin: ProductEntity): ProductVM =
        ProductVM(
            id = origin.id,
            productType = origin.productType,
            name = origin.name,
            description = origin.description.ifNullEmpty(),
            unitMeasurementType = origin.unitMeasurementType,
            categoryProduct = categoryProductVMMapper.map(origin.categoryProduct),
            brand = brandVMMapper.mapOrNull(origin.brand),
            autoGenerateSku = origin.autoGenerateSku,
            sku = origin.sku,
            barcode = origin.barcode.ifNullEmpty(),
            globalPreparationArea = globalPreparationAreaVMMapper.mapOrNull(origin.globalPreparationArea),
            supportLicensePlate = origin.supportLicensePlate,
            serialNumberTracking = false,
            currency = origin.currency,
            cost = origin.cost,
            priceWithTaxes = origin.enterPriceWithTaxes,
            price = origin.price,
            salePrice = TaxUtils.addTaxes(
                origin,
                applyConsumptionSurcharge,
                consumptionSurchargePercent
            ),
            taxOperationType = origin.taxOperationType,
            taxes = origin.taxes.map(taxVMMapper::map),
            typeVariants = origin.typeVariants.map(typeVariantVMMapper::map)
        )

    /**
     * A null entity produces a ProductVM built entirely from its constructor defaults.
     */
    override fun mapOrEmpty(origin: ProductEntity?) =
        if (origin.isNull()) {
            ProductVM()
        } else {
            map(origin)
        }
}
