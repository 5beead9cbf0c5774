/*
 * Stores pinpad events in Room and tracks which ones are still pending through the sync column. A
 * caller first runs updateToSync so rows with a NULL sync become 0, then reads them with count or
 * listUnSync. It then either changes their sync state through updateSync or removes them with
 * delete.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.PinpadEventDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.SyncDto

/**
 * Data Access Object.
 */
@Dao
interface PinpadEventDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(pinpadEvent: PinpadEventDto)

    @Query("SELECT count(*) FROM ${PinpadEventDto.TABLE} where ${PinpadEventDto.COLUMN_SYNC} = 0")
    suspend fun count(): Int

    @Query("UPDATE ${PinpadEventDto.TABLE} SET ${PinpadEventDto.COLUMN_SYNC} = 0 WHERE ${PinpadEventDto.COLUMN_SYNC} IS NULL")
    suspend fun updateToSync()

    @Query("SELECT * FROM ${PinpadEventDto.TABLE} WHERE ${PinpadEventDto.COLUMN_SYNC} = 0")
    suspend fun listUnSync(): List<PinpadEventDto>

    /**
     * Room matches each SyncDto to a row by the primary key it carries. With REPLACE, a constraint
     * clash removes the conflicting row instead of failing.
     */
    @Update(entity = PinpadEventDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSync(syncs: List<SyncDto>)

    @Delete
    suspend fun delete(pinpadEvents: List<PinpadEventDto>)
}
