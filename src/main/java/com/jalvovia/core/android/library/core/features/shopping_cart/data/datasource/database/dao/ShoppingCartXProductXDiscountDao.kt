/*
 * Room data-access interface for the discount rows linked to cart products. It offers reads by id
 * or by cart product, writes that replace on conflict, and deletes at four scopes: one cart
 * product, one whole cart, only a cart's global rows, or the whole table. The cart-level deletes
 * reach discounts through the ShoppingCartXProduct table. They act only on discount rows whose
 * idShoppingCartXProduct matches a product row of that cart.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto

@Dao
interface ShoppingCartXProductXDiscountDao {

    @Query("select * from ShoppingCartXProductXDiscount")
    suspend fun list(): List<ShoppingCartXProductXDiscountDto>

    @Query("select * from ShoppingCartXProductXDiscount where id = :id")
    suspend fun getById(id: String): ShoppingCartXProductXDiscountDto?

    @Query("select * from ShoppingCartXProductXDiscount where idShoppingCartXProduct = :idShoppingCartXProduct")
    suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String): List<ShoppingCartXProductXDiscountDto>

    /**
     * With REPLACE, a row whose primary key already exists is removed and the new one inserted, so
     * re-adding a discount overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto)

    @Delete
    suspend fun delete(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto)

    @Query(
        "delete from ShoppingCartXProductXDiscount where idShoppingCartXProduct in (" +
            "    select id from ShoppingCartXProduct where idShoppingCart = :idShoppingCart" +
            ")"
    )
    suspend fun deleteByIdShoppingCart(idShoppingCart: String)

    /**
     * Only rows with isGlobal = 1 are removed. The innermost select keeps only carts present in
     * ShoppingCart, so an id with no cart row deletes nothing.
     */
    @Query(
        "delete from ShoppingCartXProductXDiscount where isGlobal = 1 and idShoppingCartXProduct in (" +
            "    select id from ShoppingCartXProduct where idShoppingCart in (" +
            "        select id from ShoppingCart where id = :idShoppingCart" +
            "    )" +
            ")"
    )
    suspend fun deleteGlobalByIdShoppingCart(idShoppingCart: String)

    @Query("delete from ShoppingCartXProductXDiscount where id = :id")
    suspend fun deleteById(id: String)

    @Query("delete from ShoppingCartXProductXDiscount where idShoppingCartXProduct = :idShoppingCartXProduct")
    suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String)

    @Query("delete from ShoppingCartXProductXDiscount")
    suspend fun delete()
}
