/*
 * Keeps captured exceptions in Room, where a sync value of 0 marks a row still waiting to be sent.
 * updateToSync turns NULL sync values into 0, so it must run before count and listUnSync for those
 * rows to appear. updateSync and delete then act on the listed rows by primary key.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.ExceptionDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.SyncDto

/**
 * Data Access Object.
 */
@Dao
interface ExceptionDao {

  /**
   * An exception whose id is already stored is silently skipped, and the existing row is kept.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun add(exception: ExceptionDto)

  @Query("SELECT count(*) FROM ${ExceptionDto.TABLE} where ${ExceptionDto.COLUMN_SYNC} = 0")
  suspend fun count(): Int

  @Query("UPDATE ${ExceptionDto.TABLE} SET ${ExceptionDto.COLUMN_SYNC} = 0 WHERE ${ExceptionDto.COLUMN_SYNC} IS NULL")
  suspend fun updateToSync()

  @Query("SELECT * FROM ${ExceptionDto.TABLE} WHERE ${ExceptionDto.COLUMN_SYNC} = 0")
  suspend fun listUnSync(): List<ExceptionDto>

  @Update(entity = ExceptionDto::class, onConflict = OnConflictStrategy.REPLACE)
  suspend fun updateSync(syncs: List<SyncDto>)

  @Delete
  suspend fun delete(exceptions: List<ExceptionDto>)
}
