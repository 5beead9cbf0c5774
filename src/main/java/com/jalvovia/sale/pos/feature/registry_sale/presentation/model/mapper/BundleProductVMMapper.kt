/*
 * Builds the register view model for one product entry inside a bundle section, picking which
 * price applies and working out its sale price with TaxUtils.addTaxes. The tax settings, the
 * pricing mode and the included flag are fixed when the mapper is created. So a caller builds one
 * mapper for each context and then calls map per entry, as BundleSectionVMMapper does.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM

class BundleProductVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double,
    private val taxOperationType: TaxOperationTypeEnum,
    private val taxes: List<TaxEntity>,
    private val sumOfProducts: Boolean,
    private val included: Boolean
): Mapper<BundleItemProductEntity, BundleProductVM> {

    override fun map(origin: BundleItemProductEntity): BundleProductVM {
        // When sumOfProducts is true, the underlying product's own price is used; otherwise the
        // price stored on the bundle entry is used. For example, product price 3.50 and entry
        // price 0.00 give 3.50 with sumOfProducts true and 0.00 with it false.
        val bundleItemProductPrice: Double = if(sumOfProducts) origin.product.price else origin.price
        // price and salePrice both come from the same chosen base value.
        return BundleProductVM(
            id = origin.product.id,
            name = origin.product.name,
            quantity = origin.quantity,
            photo = origin.product.photo,
            idBundleSection = origin.idBundleItem,
            price = bundleItemProductPrice,
            included = included,
            salePrice = TaxUtils.addTaxes(
                origin = bundleItemProductPrice,
                taxOperationType = taxOperationType,
                taxes = taxes,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                consumptionSurchargePercent = consumptionSurchargePercent,
            ),
            currency = origin.product.currency,
            unitMeasurementType = origin.product.unitMeasurementType,
            available = origin.product.available,
        )
    }

    /**
     * A null entry gives a default BundleProductVM instead of being mapped.
     */
    override fun mapOrEmpty(origin: BundleItemProductEntity?): BundleProductVM =
        if(origin.isNull()) BundleProductVM() else map(origin)
}
