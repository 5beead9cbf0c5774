/*
 * Turns a bundle item entity into a bundle section view model that carries only the item's id and
 * name.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM

class BundleItemVMMapper : Mapper<BundleItemEntity, BundleSectionVM> {

    private val bundleItemProductVMMapper by lazy { BundleItemProductVMMapper() }

    override fun map(origin: BundleItemEntity): BundleSectionVM =

        BundleSectionVM(
            id = origin.id,
            name = origin.name
        )

    /**
     * For a null entity, returns a section with a blank id so callers never receive null; non-null
     * input goes through map.
     */
    override fun mapOrEmpty(origin: BundleItemEntity?) =
        if (origin.isNull()) {
            BundleSectionVM(
                id = String.empty
            )
        } else {
            map(origin)
        }
}
