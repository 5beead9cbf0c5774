/*
 * Maps a row that links a cart line to a bundle item into
 * ShoppingCartXProductXBundleItemProductEntity. idBundleItem and idProduct are nested in a
 * BundleItemProductEntity, and isIncluded becomes included. mapOrEmpty uses constructor defaults
 * for null input and otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import javax.inject.Inject

class ShoppingCartXProductXBundleItemProductDtoDataMapper @Inject constructor() :
    Mapper<ShoppingCartXProductXBundleItemProductDto, ShoppingCartXProductXBundleItemProductEntity> {
    /**
     * idShoppingCartXProduct identifies the parent cart line, not a row of its own. The nested
     * product holds only its id.
     */
    override fun map(origin: ShoppingCartXProductXBundleItemProductDto) =
        ShoppingCartXProductXBundleItemProductEntity(
            idShoppingCartXProduct = origin.idShoppingCartXProduct,
            included = origin.isIncluded,
            preparationNotes = origin.preparationNotes,
            note = origin.note,
            bundleItemProduct = BundleItemProductEntity(
                idBundleItem = origin.idBundleItem,
                product = ProductEntity(id = origin.idProduct)
            )
        )

    /**
     * For null input no argument is given, so every value comes from the entity's own constructor
     * defaults, unlike the other mappers, which spell out their defaults.
     */
    override fun mapOrEmpty(origin: ShoppingCartXProductXBundleItemProductDto?): ShoppingCartXProductXBundleItemProductEntity =
        if (origin.isNull()) ShoppingCartXProductXBundleItemProductEntity() else {
            this.map(origin)
        }
}
