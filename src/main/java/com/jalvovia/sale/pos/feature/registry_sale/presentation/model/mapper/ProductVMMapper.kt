/*
 * Converts a product entity into the register's view model, working out its displayed price and
 * sale price and mapping its category, taxes, variants, nested products and bundle sections. The
 * surcharge settings come from the constructor, while the tax type, the tax list and sumOfProducts
 * are read from each product. Those three values are passed down to BundleSectionVMMapper and from
 * there to BundleProductVMMapper, so bundle entries are priced with their parent product's taxes.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductVM

class ProductVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double,
): Mapper<ProductEntity, ProductVM> {
    /**
     * These mappers keep no per-product state, so one instance of each is reused across every map
     * call.
     */
    private val categoryProductVMMapper: CategoryProductVMMapper = CategoryProductVMMapper()
    private val typeVariantVMMapper: TypeVariantVMMapper = TypeVariantVMMapper()
    private val taxVMMapper: TaxVMMapper = TaxVMMapper()

    override fun map(origin: ProductEntity): ProductVM =
        with(origin) {
            // This mapper is created inside map because its tax settings and pricing mode depend
            // on the product currently being mapped.
            val bundleSectionVMMapper: BundleSectionVMMapper =
                BundleSectionVMMapper(
                    applyConsumptionSurcharge = applyConsumptionSurcharge,
                    consumptionSurchargePercent = consumptionSurchargePercent,
                    taxOperationType = taxOperationType,
                    taxes = taxes,
                    sumOfProducts = sumOfProducts,
            )
            // A bundle priced as the sum of its products has no own price
            val productFinalPrice: Double =
                if(productType == ProductTypeEnum.Bundle && sumOfProducts) Double.zero else price
            // salePrice is computed from productFinalPrice, so a sum-of-products bundle gets
            // TaxUtils.addTaxes of zero. Nested products go back through map, which keeps the
            // constructor's surcharge settings but uses each child's own taxes and pricing mode.
            ProductVM(
                id = id,
                name = name,
                photo = photo,
                categoryProduct = categoryProductVMMapper.map(categoryProduct),
                productType = productType,
                unitMeasurementType = unitMeasurementType,
                currency = currency,
                price = productFinalPrice,
                salePrice = TaxUtils.addTaxes(
                    origin = productFinalPrice,
                    taxOperationType = taxOperationType,
                    taxes = taxes,
                    applyConsumptionSurcharge = applyConsumptionSurcharge,
                    consumptionSurchargePercent = consumptionSurchargePercent,
                ),
                generic = generic,
                supportLicensePlate = supportLicensePlate,
                sumOfProducts = sumOfProducts,
                taxes = taxes.map { taxVMMapper.map(it) },
                taxOperationType = taxOperationType,
                modifiers = preparationNotes.map { it.preparationNote },
                products = products.map { map(it) },
                typeVariants = typeVariants.map { typeVariantVMMapper.map(it) },
                bundleSections = bundleItems.map { bundleSectionVMMapper.map(it) },
            )
        }
    /**
     * A null product gives a default ProductVM.
     */
    override fun mapOrEmpty(origin: ProductEntity?): ProductVM =
        if(origin.isNull()) ProductVM() else map(origin)
}
