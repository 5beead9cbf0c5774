/*
 * Room data access for flow document types: batch insert, update and delete by entity, deletion of
 * every row or of one id, and lookup by id or of the whole table.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto

@Dao
interface FlowDocumentTypeDao {

    /**
     * REPLACE drops any row with the same id before inserting, so re-adding a type overwrites all
     * its fields.
     */
    @Insert(entity = FlowDocumentTypeDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(flowDocumentTypes: Array<FlowDocumentTypeDto>)

    @Delete(entity = FlowDocumentTypeDto::class)
    suspend fun delete(flowDocumentTypes: Array<FlowDocumentTypeDto>)

    @Query("DELETE FROM ${FlowDocumentTypeDto.TABLE}")
    suspend fun delete()

    /**
     * The filter is on the primary key, so at most one row goes, and an unknown id removes
     * nothing.
     */
    @Query("DELETE FROM ${FlowDocumentTypeDto.TABLE} WHERE ${FlowDocumentTypeDto.COLUMN_ID} = :id")
    suspend fun deleteById(id: String)

    @Update(entity = FlowDocumentTypeDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(flowDocumentTypes: Array<FlowDocumentTypeDto>)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ${FlowDocumentTypeDto.TABLE} WHERE ${FlowDocumentTypeDto.COLUMN_ID} = :id LIMIT 1")
    suspend fun getById(id: String): FlowDocumentTypeDto?


    @Query("SELECT * FROM ${FlowDocumentTypeDto.TABLE}")
    suspend fun list(): List<FlowDocumentTypeDto>
}
