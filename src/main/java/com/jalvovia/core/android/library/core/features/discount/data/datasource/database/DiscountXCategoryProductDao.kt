/*
 * Declares the Room data access for the DiscountXCategoryProduct table: inserts that replace on
 * conflict, taking either varargs or a list, row-by-row delete and update, a table-wide delete and
 * a full listing. Every method is a suspend function, so callers must run it from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto

@Dao
interface DiscountXCategoryProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg discountXCategoryProducts: DiscountXCategoryProductDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountXCategoryProducts: List<DiscountXCategoryProductDto>)

    @Delete
    suspend fun delete(vararg discountXCategoryProducts: DiscountXCategoryProductDto)

    /**
     * With REPLACE, an update whose new values clash with a constraint of another row replaces
     * that row instead of failing.
     */
    @Update(
        entity = DiscountXCategoryProductDto::class,
        onConflict = OnConflictStrategy.REPLACE,
    )
    suspend fun update(vararg discountXCategoryProducts: DiscountXCategoryProductDto)

    @Query("DELETE FROM DiscountXCategoryProduct")
    suspend fun delete()

    /**
     * Returns all rows with no ordering; an empty table gives an empty list.
     */
    @Query("SELECT * FROM DiscountXCategoryProduct")
    suspend fun list(): List<DiscountXCategoryProductDto>

}
