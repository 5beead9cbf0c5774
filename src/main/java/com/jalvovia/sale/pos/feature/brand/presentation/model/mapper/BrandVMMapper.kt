/*
 * Converts brand entities into BrandVM by copying id and name. mapOrEmpty turns a missing entity
 * into a default BrandVM instead of failing.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM

class BrandVMMapper : Mapper<BrandEntity, BrandVM> {
    override fun map(origin: BrandEntity): BrandVM =
        BrandVM(
            id = origin.id,
            name = origin.name,
        )

    override fun mapOrEmpty(origin: BrandEntity?): BrandVM =
        if (origin.isNull()) {
            BrandVM()
        } else {
            map(origin)
        }
}
