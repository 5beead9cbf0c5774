/*
 * Declares the Room queries for the DiscountScheduleRange table, whose rows are looked up by
 * discount id and DayOfWeekEnum; inserts and updates replace conflicting rows instead of failing.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto

@Dao
public interface DiscountScheduleRangeDao {
  /**
   * Returns every range of one discount on one day, or an empty list when none match.
   */
  @Query("SELECT * FROM DiscountScheduleRange WHERE idDiscount = :idDiscount AND dayOfWeek = :dayOfWeek")
  public suspend fun listByIdDiscountAndDayOfWeek(idDiscount: String, dayOfWeek: DayOfWeekEnum):
      List<DiscountScheduleRangeDto>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun add(discountScheduleRanges: List<DiscountScheduleRangeDto>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun add(vararg discountScheduleRanges: DiscountScheduleRangeDto)

  /**
   * Removes the rows matching each given entity's primary key, while the no-argument delete below
   * clears the whole table.
   */
  @Delete
  public suspend fun delete(vararg discountScheduleRanges: DiscountScheduleRangeDto)

  @Update(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun update(vararg discountScheduleRanges: DiscountScheduleRangeDto)

  @Query("DELETE FROM DiscountScheduleRange")
  public suspend fun delete()

  @Query("SELECT * FROM DiscountScheduleRange")
  public suspend fun list(): List<DiscountScheduleRangeDto>
}
