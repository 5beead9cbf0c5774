/*
 * Persists web-service log records in Room and picks out the unsent ones, those with sync equal to
 * 0. Calling updateToSync first folds rows with a NULL sync into that pending set. Once handled,
 * listed rows are updated through updateSync or removed with delete.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.SyncDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.WebServiceDto

/**
 * Data Access Object.
 */
@Dao
interface WebServiceDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(webService: WebServiceDto)

    /**
     * In SQL, NULL = 0 is not true, so rows with a NULL sync are not counted until updateToSync
     * has run.
     */
    @Query("SELECT count(*) FROM ${WebServiceDto.TABLE} where ${WebServiceDto.COLUMN_SYNC} = 0")
    suspend fun count(): Int

    @Query("UPDATE ${WebServiceDto.TABLE} SET ${WebServiceDto.COLUMN_SYNC} = 0 WHERE ${WebServiceDto.COLUMN_SYNC} IS NULL")
    suspend fun updateToSync()

    @Query("SELECT * FROM ${WebServiceDto.TABLE} WHERE ${WebServiceDto.COLUMN_SYNC} = 0")
    suspend fun listUnSync(): List<WebServiceDto>

    @Update(entity = WebServiceDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSync(syncs: List<SyncDto>)

    /**
     * Rows are matched by primary key, so only the id of each passed entity decides what gets
     * removed.
     */
    @Delete
    suspend fun delete(webServices: List<WebServiceDto>)
}
