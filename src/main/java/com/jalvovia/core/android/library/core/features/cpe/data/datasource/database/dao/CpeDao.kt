/*
 * Room data-access interface for the Cpe table. It inserts rows and deletes one or all of them,
 * sets the synced and ack flags by idCpe, and reads unsynced rows along with their detail.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom.CpeWithDetailDto

@Dao
interface CpeDao{

    @Query("delete from Cpe where idCpe = :id")
    suspend fun deleteById(id: String)

    @Transaction
    @Query("select * from Cpe where synced = 0")
    suspend fun listWithDetailPendingSync(): List<CpeWithDetailDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cpes: CpeDto)

    @Query("delete from Cpe")
    suspend fun delete()

    @Query("UPDATE Cpe SET synced = :synced WHERE idCpe = :id")
    suspend fun updateSynced(id: String, synced: Boolean)

    @Query("UPDATE Cpe SET ack = :ack WHERE idCpe = :id")
    suspend fun updateAck(id: String, ack: Boolean)
}
