/*
 * Wraps a cart-line row for Room query results.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.custom

import androidx.room.Embedded
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto

data class ShoppingCartXProductWithDetailDto(
    @Embedded
    val shoppingCartXProduct: ShoppingCartXProductDto
)
