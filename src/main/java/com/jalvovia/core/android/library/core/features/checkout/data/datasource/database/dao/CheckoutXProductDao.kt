/*
 * Declares Room reads, inserts and deletes for CheckoutXProduct rows, grouped per checkout by
 * idCheckout.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto

@Dao
interface CheckoutXProductDao {

    /**
     * Returns an empty list, not null, when the checkout has no products.
     */
    @Query("SELECT * FROM CheckoutXProduct WHERE idCheckout = :idCheckout")
    suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXProductDto>

    /**
     * REPLACE overwrites a product row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg checkoutXProducts: CheckoutXProductDto)

    @Query("DELETE FROM CheckoutXProduct")
    suspend fun delete()

    /**
     * Removes the products of one checkout only.
     */
    @Query("DELETE FROM CheckoutXProduct WHERE idCheckout = :idCheckout")
    suspend fun deleteByIdCheckout(idCheckout: String)
}
