/*
 * Turns a BundleItemProductDto into a BundleItemProductEntity. The linked product is only a
 * ProductEntity holding the id, with every other product field left at its constructor default.
 * Filling in the rest of the product must happen elsewhere.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class BundleItemProductDtoDataMapper : Mapper<BundleItemProductDto, BundleItemProductEntity> {

    override fun map(origin: BundleItemProductDto): BundleItemProductEntity {

        // Only idProduct is taken for the product. Name, price and the other ProductEntity fields
        // stay at their defaults rather than being looked up.
        return BundleItemProductEntity(
            idBundleItem = origin.idBundleItem,
            price = origin.price,
            product = ProductEntity(id = origin.idProduct),
            quantity = origin.quantity,
            default = origin.default
        )
    }

    override fun mapOrEmpty(origin: BundleItemProductDto?): BundleItemProductEntity {
        // For null input, this falls back to a BundleItemProductEntity made entirely from
        // constructor defaults.
        return if(origin.isNull()) BundleItemProductEntity()
        else map(origin!!)
    }
}
