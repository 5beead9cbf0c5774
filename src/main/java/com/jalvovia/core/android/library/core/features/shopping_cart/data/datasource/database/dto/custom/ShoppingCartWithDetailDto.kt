/*
 * Holds a cart row together with its cart-line rows. It has the same two fields as
 * ShoppingCartToDeleteDto but is a distinct type.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto

/**
 * There are no Room relation annotations here, so whoever builds this object must fill
 * shoppingCartXProducts.
 */
data class ShoppingCartWithDetailDto(
    val shoppingCart: ShoppingCartDto,
    val shoppingCartXProducts: List<ShoppingCartXProductDto>
)
