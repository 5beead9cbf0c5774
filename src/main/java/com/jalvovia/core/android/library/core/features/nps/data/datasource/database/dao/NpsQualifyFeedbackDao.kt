/*
 * Declares the suspend Room data-access contract for the NpsQualifyFeedback table. It can read all
 * rows, insert or update with replace-on-conflict, delete given rows or the whole table, and look
 * up or delete one row by idNpsQualify plus feedback option.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto

@Dao
interface NpsQualifyFeedbackDao {
    @Query("SELECT * FROM NpsQualifyFeedback")
    suspend fun list(): List<NpsQualifyFeedbackDto>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto)

    @Delete
    suspend fun delete(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto)

    @Query("DELETE FROM NpsQualifyFeedback")
    suspend fun delete()

    /**
     * The option is compared in its converted stored form in idNpsFeedbackOption, and the lookup
     * yields the first match or null when none exists.
     */
    @Query("SELECT * FROM NpsQualifyFeedback WHERE idNpsQualify = :idNpsQualify AND idNpsFeedbackOption = :npsFeedbackOption")
    suspend fun getByIdNpsQualifyAndNpsFeedbackOption(
        idNpsQualify: String,
        npsFeedbackOption: NpsFeedbackOptionEnum
    ): NpsQualifyFeedbackDto?

    @Query("DELETE FROM NpsQualifyFeedback WHERE idNpsQualify = :idNpsQualify AND idNpsFeedbackOption = :npsFeedbackOption")
    suspend fun deleteByIdNpsQualifyAndNpsFeedbackOption(
        idNpsQualify: String,
        npsFeedbackOption: NpsFeedbackOptionEnum
    )
}
