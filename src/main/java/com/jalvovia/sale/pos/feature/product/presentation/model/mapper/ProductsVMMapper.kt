/*
 * Produces the list-level product view model, mapping nested products recursively through this
 * same mapper and computing a taxed sale price with the consumption surcharge settings supplied at
 * construction.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM

class ProductsVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double
) : Mapper<ProductEntity, ProductsVM> {
    /**
     * For the salePrice base, when sumOfProducts is true only origin.price is taxed; otherwise
     * every bundle item product price is summed and added, so product prices 2, 3 and 1 with a
     * price of 10 give a base of 16 before TaxUtils applies taxes and surcharge.
     */
    override fun map(origin: ProductEntity): ProductsVM =
        ProductsVM(
            id = origin.id,
            name = origin.name,
            sku = origin.sku,
            photo = origin.photo,
            productType = origin.productType,
            barcode = origin.barcode,
            currency = origin.currency,
            products = origin.products.map(::map),
            salePrice = TaxUtils.addTaxes(
                origin = (if (origin.sumOfProducts)
                    Double.zero
                else
                    origin.bundleItems.sumOf { bundleItemEntity -> bundleItemEntity.bundleItemProducts.sumOf { it.price } }) + origin.price,
                taxOperationType = origin.taxOperationType,
                taxes = origin.taxes,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                consumptionSurchargePercent = consumptionSurchargePercent
            ),
            sumOfProducts = origin.sumOfProducts,
            consumable = origin.consumable
        )

    /**
     * A null entity gives a ProductsVM with a blank id and all other fields at their defaults.
     */
    override fun mapOrEmpty(origin: ProductEntity?) =
        if (origin.isNull()) {
            ProductsVM(
                id = String.empty
            )
        } else {
            map(origin)
        }
}
