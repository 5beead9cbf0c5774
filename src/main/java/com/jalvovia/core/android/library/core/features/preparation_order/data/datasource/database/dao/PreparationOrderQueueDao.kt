/*
 * Room data-access interface for the preparation_order_queue table. It offers upsert-style
 * inserts, whole-row update and delete by primary key, a full listing, lookup by id, and deletes
 * of one row or all rows.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderQueueDto

@Dao
interface PreparationOrderQueueDao {

    /**
     * REPLACE turns a duplicate-key insert into delete-then-insert instead of an error.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrderQueues: PreparationOrderQueueDto)

    @Update
    suspend fun update(vararg preparationOrderQueues: PreparationOrderQueueDto)

    @Delete
    suspend fun delete(vararg preparationOrderQueues: PreparationOrderQueueDto)

    /**
     * The query has no ORDER BY, so the rows come back in no guaranteed order.
     */
    @Query("SELECT * FROM preparation_order_queue")
    suspend fun list(): List<PreparationOrderQueueDto>

    @Query("SELECT * FROM preparation_order_queue WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderQueueDto?

    @Query("DELETE FROM preparation_order_queue")
    suspend fun delete()

    @Query("DELETE FROM preparation_order_queue WHERE id =:id")
    suspend fun deleteById(id: Int)
}
