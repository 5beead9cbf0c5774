/*
 * Pairs one cart row with its cart-line rows. Neither field carries Room annotations, so the
 * pairing is built in code rather than read by a query.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto

/**
 * As a data class, two instances are equal when the cart and the line list are equal element by
 * element.
 */
data class ShoppingCartToDeleteDto(
    val shoppingCart: ShoppingCartDto,
    val shoppingCartXProducts: List<ShoppingCartXProductDto>
)
