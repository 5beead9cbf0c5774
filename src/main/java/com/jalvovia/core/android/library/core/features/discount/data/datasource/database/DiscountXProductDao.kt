/*
 * Declares the Room DAO for the discount-to-product link rows: inserts and updates that replace on
 * conflict, deletion by entity or of the whole table, and reading all rows, all as suspend calls.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto

@Dao
interface DiscountXProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg discountXProducts: DiscountXProductDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountXProducts: List<DiscountXProductDto>)

    /**
     * Deletes only the given entities, matched by their key; the no-argument `delete` below clears
     * the whole table.
     */
    @Delete
    suspend fun delete(vararg discountXProducts: DiscountXProductDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg discountXProducts: DiscountXProductDto)

    @Query("DELETE FROM DiscountXProduct")
    suspend fun delete()

    @Query("SELECT * FROM DiscountXProduct")
    suspend fun list(): List<DiscountXProductDto>
}
