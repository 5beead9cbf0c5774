/*
 * Declares suspending storage for discounts attached to cart product lines. They can be added in
 * batches, fetched by id, listed per line, or removed all at once, per line, per cart, or only the
 * global ones of a cart.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity

interface ShoppingCartXProductXDiscountRepository {
    suspend fun add(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountEntity)

    suspend fun delete()

    suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String)

    suspend fun deleteByIdShoppingCart(idShoppingCart: String)

    suspend fun deleteGlobalByIdShoppingCart(idShoppingCart: String)

    suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String): List<ShoppingCartXProductXDiscountEntity>

    /**
     * Declared to throw Failure.EmptyData, and its return type is non-null, so callers get either
     * a discount or that failure.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getById(id: String): ShoppingCartXProductXDiscountEntity
}
