/*
 * Converts bundle item product entities into bundle product view models, copying the product's id,
 * name and unit of measure plus the bundle item's id and quantity.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM

class BundleItemProductVMMapper : Mapper<BundleItemProductEntity, BundleProductVM> {

    override fun map(origin: BundleItemProductEntity): BundleProductVM =
        BundleProductVM(
            idProduct = origin.product.id,
            idBundleSection = origin.idBundleItem,
            quantity = origin.quantity,
            name = origin.product.name,
            unitMeasurementType = origin.product.unitMeasurementType
        )

    /**
     * A null entity yields a view model whose product and bundle section ids are blank, with all
     * other fields left at their constructor defaults.
     */
    override fun mapOrEmpty(origin: BundleItemProductEntity?) =
        if (origin.isNull()) {
            BundleProductVM(
                idProduct = String.empty,
                idBundleSection = String.empty
            )
        } else {
            map(origin)
        }
}
