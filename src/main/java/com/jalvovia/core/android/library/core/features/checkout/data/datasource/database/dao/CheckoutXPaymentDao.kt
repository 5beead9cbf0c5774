/*
 * Declares Room reads, writes and deletes for CheckoutXPayment rows, which are linked to a
 * checkout through idCheckout.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto

@Dao
interface CheckoutXPaymentDao {

    @Query("SELECT * FROM CheckoutXPayment")
    suspend fun list(): List<CheckoutXPaymentDto>

    /**
     * Returns an empty list, not null, when the checkout has no payments.
     */
    @Query("SELECT * FROM CheckoutXPayment WHERE idCheckout = :idCheckout")
    suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXPaymentDto>

    /**
     * Looks up by the idRecipe column rather than id, and returns null when nothing matches.
     */
    @Query("SELECT * FROM CheckoutXPayment WHERE idRecipe = :id")
    suspend fun getById(id: String): CheckoutXPaymentDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg checkoutXPayments: CheckoutXPaymentDto)

    /**
     * With REPLACE, an update that breaks a uniqueness constraint removes the conflicting row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg checkoutXPayments: CheckoutXPaymentDto)

    /**
     * Deletes by primary key; rows that are not present are skipped.
     */
    @Delete
    suspend fun delete(vararg checkoutXPayments: CheckoutXPaymentDto)

    /**
     * Uses idRecipe, the same column as getById.
     */
    @Query("DELETE FROM CheckoutXPayment WHERE idRecipe = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM CheckoutXPayment")
    suspend fun delete()

    @Query("DELETE FROM CheckoutXPayment WHERE idCheckout = :idCheckout")
    suspend fun deleteByIdCheckout(idCheckout: String)
}
