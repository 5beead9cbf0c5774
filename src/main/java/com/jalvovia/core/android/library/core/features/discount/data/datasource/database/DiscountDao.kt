/*
 * Room access to the discount table: plain listing, date-filtered queries, writes that replace
 * rows on conflict, and a full wipe.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.custom.DiscountWithDetailDto
import java.util.Date

@Dao
interface DiscountDao {

    @Query("SELECT * FROM discount")
    suspend fun list(): List<DiscountDto>

    /**
     * from_date and to_date are read as epoch milliseconds: dividing by 1000 gives seconds for
     * 'unixepoch', and date() turns them into UTC day strings. For example, 86400000 becomes
     * '1970-01-02'. BETWEEN includes both ends. GROUP BY id_category makes SQLite return one row
     * per category.
     */
    @Query(
        "SELECT * FROM discount WHERE " +
                "(:date BETWEEN date(from_date/1000, 'unixepoch') AND date(to_date/1000, 'unixepoch')) " +
                "GROUP BY id_category"
    )
    /**
     * Room narrows SELECT * to the columns that DiscountWithDetailDto actually maps.
     */
    @RewriteQueriesToDropUnusedColumns
    suspend fun listByDate(date: Date): List<DiscountWithDetailDto>

    /**
     * This query has the same day-range and per-category grouping as listByDate, but only keeps
     * discounts whose apply_type equals the given enum.
     */
    @Query(
        "SELECT * FROM discount WHERE " +
                "(:date BETWEEN date(from_date/1000, 'unixepoch') AND date(to_date/1000, 'unixepoch')) AND " +
                "apply_type = :discountApplyType " +
                "GROUP BY id_category"
    )
    @RewriteQueriesToDropUnusedColumns
    suspend fun listByDateAndDiscountApplyType(
        date: Date,
        discountApplyType: DiscountApplyTypeEnum
    ): List<DiscountWithDetailDto>

    /**
     * With REPLACE, a row that conflicts on a key is removed and the new row is inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg discounts: DiscountDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(discounts: List<DiscountDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg discounts: DiscountDto)

    @Delete
    suspend fun delete(vararg discounts: DiscountDto)

    /**
     * Removes every discount row, with no condition.
     */
    @Query("DELETE FROM discount")
    suspend fun delete()

}
