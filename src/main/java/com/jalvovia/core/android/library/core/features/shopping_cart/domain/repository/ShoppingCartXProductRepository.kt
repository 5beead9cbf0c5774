/*
 * Declares suspending storage operations for the product lines of a shopping cart, keyed by the
 * line's own id or by the owning cart's id.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository

import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity

interface ShoppingCartXProductRepository {

    /**
     * Takes a vararg, so one call can store several lines.
     */
    suspend fun create(vararg shoppingCartXProducts: ShoppingCartXProductEntity)

    suspend fun listByIdShoppingCart(idShoppingCart: String): List<ShoppingCartXProductEntity>

    suspend fun delete()

    suspend fun deleteById(id: String)

    suspend fun deleteByIdShoppingCart(idShoppingCart: String)

    suspend fun getById(id: String): ShoppingCartXProductEntity

    /**
     * Changes only the quantity, while update takes a whole entity.
     */
    suspend fun updateQuantity(id: String, quantity: Double)

    suspend fun update(shoppingCartXProduct: ShoppingCartXProductEntity)
}
