/*
 * Maps a discount row linked to a cart and a cart line into ShoppingCartXProductXDiscountEntity.
 * map copies the fields and renames two of them, and mapOrEmpty returns a default for null input
 * or else calls map.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import javax.inject.Inject

class ShoppingCartXProductXDiscountDtoDataMapper @Inject constructor() :
    Mapper<ShoppingCartXProductXDiscountDto, ShoppingCartXProductXDiscountEntity> {
    /**
     * percent becomes percentDiscount and global becomes globalDiscount, while the cart id,
     * cart-line id and discount id are copied unchanged. Keep these renames in step if either type
     * changes.
     */
    override fun map(origin: ShoppingCartXProductXDiscountDto): ShoppingCartXProductXDiscountEntity =
        ShoppingCartXProductXDiscountEntity(
            id = origin.id,
            idShoppingCart = origin.idShoppingCart,
            idShoppingCartXProduct = origin.idShoppingCartXProduct,
            idDiscount = origin.idDiscount,
            percentDiscount = origin.percent,
            discount = origin.discount,
            globalDiscount = origin.global
        )

    override fun mapOrEmpty(origin: ShoppingCartXProductXDiscountDto?): ShoppingCartXProductXDiscountEntity =
        if (origin.isNull()) {
            // The default has empty ids, a null idDiscount and zero discount. Both flags are
            // false, so it is neither a percentage discount nor a global one.
            ShoppingCartXProductXDiscountEntity(
                id = String.empty,
                idShoppingCart = String.empty,
                idShoppingCartXProduct = String.empty,
                idDiscount = null,
                percentDiscount = false,
                discount = Double.zero,
                globalDiscount = false
            )
        } else {
            this.map(origin)
        }

}
