/*
 * Declares the suspending operations on the CheckoutXProductXDiscount table: a batch insert, and
 * deletes scoped to one checkout product, to one whole checkout, or to the entire table.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto

@Dao
interface CheckoutXProductXDiscountDao {
    /**
     * On a key conflict the existing row is overwritten instead of the insert failing, so adding
     * the same discount twice keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(checkoutXProductXDiscounts: Array<CheckoutXProductXDiscountDto>)

    @Query("DELETE FROM CheckoutXProductXDiscount WHERE idCheckoutXProduct = :idCheckoutXProduct")
    suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String)

    @Query("DELETE FROM CheckoutXProductXDiscount WHERE idCheckout = :idCheckout")
    suspend fun deleteByIdCheckout(idCheckout: String)

    @Query("DELETE FROM CheckoutXProductXDiscount")
    suspend fun delete()
}
