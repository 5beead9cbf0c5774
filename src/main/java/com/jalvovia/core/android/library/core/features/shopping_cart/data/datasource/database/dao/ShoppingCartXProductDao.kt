/*
 * Declares suspend operations on products placed in shopping carts. These cover lookup by id,
 * listing per cart or overall, a quantity update, bulk add, update and delete, and deletion by id,
 * by cart or of all rows.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto

interface ShoppingCartXProductDao {

    /**
     * Nullable result, so callers must handle an id with no row.
     */
    suspend fun getById(id: String): ShoppingCartXProductDto?

    suspend fun listByIdShoppingCart(idShoppingCart: String): List<ShoppingCartXProductDto>

    suspend fun list(): List<ShoppingCartXProductDto>

    suspend fun updateQuantity(id: String, quantity: Double)

    suspend fun add(vararg shoppingCartXProducts: ShoppingCartXProductDto)

    suspend fun update(vararg shoppingCartXProducts: ShoppingCartXProductDto)

    suspend fun delete(vararg shoppingCartXProducts: ShoppingCartXProductDto)

    suspend fun deleteById(id: String)

    /**
     * Deletes every row of the cart and, like deleteById, returns nothing.
     */
    suspend fun deleteByIdShoppingCart(idShoppingCart: String)

    suspend fun delete()

}
