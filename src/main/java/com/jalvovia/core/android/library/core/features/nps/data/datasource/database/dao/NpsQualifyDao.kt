/*
 * Declares the Room DAO for the NpsQualify table: batch add, update and delete of NpsQualifyDto
 * arrays, lookup and delete by id, a score update, and an isSynced flag that rows are listed by,
 * marked with and reset through.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyDto

@Dao
interface NpsQualifyDao {

    /**
     * A conflicting row is replaced rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(npsQualifies: Array<out NpsQualifyDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(npsQualifies: Array<out NpsQualifyDto>)

    @Delete
    suspend fun delete(npsQualifies: Array<out NpsQualifyDto>)

    @Query("DELETE FROM NpsQualify")
    suspend fun delete()

    @Query("SELECT * FROM NpsQualify WHERE id = :id")
    suspend fun getById(id: String): NpsQualifyDto?

    @Query("SELECT * FROM NpsQualify WHERE isSynced = 0")
    suspend fun listPendingSync(): List<NpsQualifyDto>

    @Query("SELECT * FROM NpsQualify")
    suspend fun list(): List<NpsQualifyDto>

    /**
     * Resets every row to isSynced = 0, so all rows count as pending sync again.
     */
    @Query("UPDATE NpsQualify SET isSynced = 0")
    suspend fun updateToSync()

    /**
     * An id with no stored row updates nothing and raises no error.
     */
    @Query("UPDATE NpsQualify SET isSynced = 1 WHERE id = :id")
    suspend fun updateSyncedById(id: String)

    @Query("DELETE FROM NpsQualify WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Changes only the score column of the row with the given id.
     */
    @Query("UPDATE NpsQualify SET score=:score WHERE id= :id")
    suspend fun updateScore(id: String, score: Int)
}
