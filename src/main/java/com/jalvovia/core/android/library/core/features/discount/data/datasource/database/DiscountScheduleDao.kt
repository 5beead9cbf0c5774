/*
 * Room access to the DiscountSchedule table: list all rows, insert or update arrays and lists of
 * rows with conflicts resolved by replacement, delete specific rows, or clear the whole table.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto

@Dao
interface DiscountScheduleDao {

    @Query("SELECT * FROM DiscountSchedule")
    suspend fun list(): List<DiscountScheduleDto>

    /**
     * A row that conflicts on a key is replaced by the incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountSchedules: Array<DiscountScheduleDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discountSchedules: List<DiscountScheduleDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(discountSchedules: Array<DiscountScheduleDto>)

    @Delete
    suspend fun delete(discountSchedules: Array<DiscountScheduleDto>)

    /**
     * Clears the table; the array overload of delete removes only the given rows.
     */
    @Query("DELETE FROM DiscountSchedule")
    suspend fun delete()

}
