/*
 * Declares Room inserts and deletes for CheckoutXDiscount rows, which are linked to a checkout
 * through idCheckout; there are no reads.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto

@Dao
interface CheckoutXDiscountDao {

    /**
     * REPLACE overwrites a discount that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg checkoutXDiscounts: CheckoutXDiscountDto)

    @Query("DELETE FROM CheckoutXDiscount")
    suspend fun delete()

    /**
     * Clears one checkout's discounts; other checkouts keep theirs.
     */
    @Query("DELETE FROM CheckoutXDiscount WHERE idCheckout = :idCheckout")
    suspend fun deleteByIdCheckout(idCheckout: String)
}
