/*
 * Declares suspend operations on bundle item products tied to a cart product, keyed by
 * idShoppingCartXProduct, with bulk add, update and delete and a delete of all rows.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto

interface ShoppingCartXProductXBundleItemProductDao {

    /**
     * Returns one non-null DTO for a key that listByIdShoppingCartXProduct treats as possibly
     * matching many rows.
     */
    suspend fun getByIdShoppingCartXProduct(idShoppingCartXProduct: String): ShoppingCartXProductXBundleItemProductDto

    suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String): List<ShoppingCartXProductXBundleItemProductDto>

    suspend fun list(): List<ShoppingCartXProductXBundleItemProductDto>

    suspend fun add(vararg shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductDto)

    suspend fun update(vararg shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductDto)

    suspend fun delete(vararg shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductDto)

    suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String)

    suspend fun delete()

}
