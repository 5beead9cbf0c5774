/*
 * Turns a bundle section entity into its view model by copying its selection rules and mapping
 * each product entry through BundleProductVMMapper. The tax context and sumOfProducts come from
 * the constructor, which ProductVMMapper fills from the bundle product being mapped, so every
 * entry in a section is priced with the parent bundle's taxes.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM

class BundleSectionVMMapper(
    private val applyConsumptionSurcharge: Boolean,
    private val consumptionSurchargePercent: Double,
    private val taxOperationType: TaxOperationTypeEnum,
    private val taxes: List<TaxEntity>,
    private val sumOfProducts: Boolean,
): Mapper<BundleItemEntity, BundleSectionVM> {

    override fun map(origin: BundleItemEntity): BundleSectionVM =
        with(origin) {
            // min, max and required are copied unchanged. A new BundleProductVMMapper is created
            // for each entry, and included is true only when the section's choiceType is
            // ChoiceTypeEnum.None. In such a section every product is flagged as included, while
            // for any other choice type none of them are.
            BundleSectionVM(
                id = id,
                name = name,
                required = required,
                choiceType = choiceType,
                max = max,
                min = min,
                products = bundleItemProducts.map { bundleItemProduct ->
                    BundleProductVMMapper(
                        applyConsumptionSurcharge = applyConsumptionSurcharge,
                        consumptionSurchargePercent = consumptionSurchargePercent,
                        taxOperationType = taxOperationType,
                        taxes = taxes,
                        sumOfProducts = sumOfProducts,
                        included = choiceType == ChoiceTypeEnum.None,
                    ).map(bundleItemProduct)
                },
            )
        }
    /**
     * A null section gives a default BundleSectionVM with no products.
     */
    override fun mapOrEmpty(origin: BundleItemEntity?): BundleSectionVM =
        if(origin.isNull()) BundleSectionVM() else map(origin)
}
