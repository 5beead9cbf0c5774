/*
 * Room data access for the flow table, with batch writes, a full wipe and two reads.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto

@Dao
interface FlowDao {
    /**
     * REPLACE removes a row with a clashing key before inserting, so adding an existing flow
     * overwrites it.
     */
    @Insert(entity = FlowDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(flows: Array<FlowDto>)

    @Delete(entity = FlowDto::class)
    suspend fun delete(flows: Array<FlowDto>)

    @Query("DELETE FROM ${FlowDto.TABLE}")
    suspend fun delete()

    @Update(entity = FlowDto::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(flows: Array<FlowDto>)

    /**
     * With no ORDER BY, this returns whichever row SQLite yields first, and null on an empty
     * table.
     */
    @Query("SELECT * FROM ${FlowDto.TABLE} LIMIT 1")
    suspend fun get(): FlowDto?


    @Query("SELECT * FROM ${FlowDto.TABLE}")
    suspend fun list(): List<FlowDto>
}
