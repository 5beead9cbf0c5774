/*
 * Declares the Room DAO for the discountXProductToReceive table, and Room implements it from the
 * annotations. It offers batch add, per-entity delete and update, a delete of all rows, and a
 * full-table list, all as suspend functions.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto

@Dao
interface DiscountXProductToReceiveDao {

    /**
     * REPLACE overwrites a conflicting existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg discountXProductToReceives: DiscountXProductToReceiveDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountXProductToReceives: List<DiscountXProductToReceiveDto>)

    @Delete
    suspend fun delete(vararg discountXProductToReceives: DiscountXProductToReceiveDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg discountXProductToReceives: DiscountXProductToReceiveDto)

    /**
     * Takes no arguments, which sets it apart from the vararg delete; it removes every row.
     */
    @Query("DELETE FROM discountXProductToReceive")
    suspend fun delete()

    /**
     * Returns the whole table, in no fixed order.
     */
    @Query("SELECT * FROM discountXProductToReceive")
    suspend fun list(): List<DiscountXProductToReceiveDto>
}
