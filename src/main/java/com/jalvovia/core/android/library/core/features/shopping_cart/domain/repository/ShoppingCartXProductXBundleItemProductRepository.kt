/*
 * Declares suspending storage for the bundle item products of a cart product line. They are added
 * in batches, deleted all at once or per line, and listed per line.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository

import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity

interface ShoppingCartXProductXBundleItemProductRepository {

    suspend fun delete()

    suspend fun deleteByIdShoppingCartXProduct(
        idShoppingCartXProduct: String
    )

    suspend fun add(vararg shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductEntity)

    /**
     * isSumOfProducts has no default, so every caller must choose the listing mode.
     */
    suspend fun listByIdShoppingCartXProduct(
        idShoppingCartXProduct: String,
        isSumOfProducts: Boolean
    ): List<ShoppingCartXProductXBundleItemProductEntity>
}
