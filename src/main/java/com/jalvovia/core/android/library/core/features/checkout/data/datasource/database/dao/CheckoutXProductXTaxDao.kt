/*
 * Declares the suspending operations on the CheckoutXProductXTax table: a batch insert that
 * replaces rows on conflict, a delete of one checkout product's taxes, and a delete of the whole
 * table.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto

@Dao
interface CheckoutXProductXTaxDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(checkoutXProductXTaxes: Array<CheckoutXProductXTaxDto>)

    @Query("DELETE FROM CheckoutXProductXTax WHERE idCheckoutXProduct = :idCheckoutXProduct")
    suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String)

    @Query("DELETE FROM CheckoutXProductXTax")
    suspend fun delete()
}
