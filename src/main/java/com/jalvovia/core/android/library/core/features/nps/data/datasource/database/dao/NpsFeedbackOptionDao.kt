/*
 * Room data access for the nps_feedback_option table. It offers a full wipe and a full listing,
 * bulk insert, update and delete of DTO arrays, and lookup or removal of a row by its shipping
 * type and feedback option pair.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsFeedbackOptionDto

@Dao
interface NpsFeedbackOptionDao {

    /**
     * Has no WHERE clause, so it removes every row in the table.
     */
    @Query("DELETE FROM nps_feedback_option")
    suspend fun delete()

    /**
     * If no row matches both values, nothing is removed and no error is raised.
     */
    @Query("DELETE FROM nps_feedback_option WHERE shipping_type_code = :shippingType AND nps_feedback_option_id = :npsFeedbackOption")
    suspend fun deleteByShippingTypeAndNpsFeedbackOption(shippingType: ShippingTypeEnum, npsFeedbackOption: NpsFeedbackOptionEnum)

    /**
     * Returns null when no row has this pair; if several rows match, Room returns the first.
     */
    @Query("SELECT * FROM nps_feedback_option WHERE shipping_type_code = :shippingType AND nps_feedback_option_id = :npsFeedbackOption")
    suspend fun getByShippingTypeAndNpsFeedbackOption(shippingType: ShippingTypeEnum, npsFeedbackOption: NpsFeedbackOptionEnum): NpsFeedbackOptionDto?

    @Query("SELECT * FROM nps_feedback_option")
    suspend fun list(): List<NpsFeedbackOptionDto>

    /**
     * Room's default conflict strategy is ABORT, so a primary-key clash makes the whole call fail.
     */
    @Insert
    suspend fun add(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>)
    /**
     * Rows are matched by primary key, and array entries with no stored row are skipped.
     */
    @Delete
    suspend fun delete(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>)
    @Update
    suspend fun update(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>)

}
