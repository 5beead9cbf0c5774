/*
 * Declares the Room DAO for the DiscountXCategoryProductToReceive table, with the same add,
 * delete, update, clear and list operations as the DiscountXCategoryProduct DAO. Room supplies the
 * implementation from these annotations.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto

@Dao
interface DiscountXCategoryProductToReceiveDao {

    /**
     * REPLACE makes a conflicting insert overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg discountXCategoryProductToReceives: DiscountXCategoryProductToReceiveDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountXCategoryProductToReceives: List<DiscountXCategoryProductToReceiveDto>)

    @Delete
    suspend fun delete(vararg discountXCategoryProductToReceives: DiscountXCategoryProductToReceiveDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg discountXCategoryProductToReceives: DiscountXCategoryProductToReceiveDto)

    /**
     * Clears every row, whereas the vararg delete removes only rows matching each DTO's key.
     */
    @Query("DELETE FROM DiscountXCategoryProductToReceive")
    suspend fun delete()

    @Query("SELECT * FROM DiscountXCategoryProductToReceive")
    suspend fun list(): List<DiscountXCategoryProductToReceiveDto>

}
