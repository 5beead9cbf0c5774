/*
 * Room access for the attention_area table: rows are inserted in bulk from an array or a list,
 * updated or deleted from an array, the whole table can be cleared, and one row is read by id or
 * all rows at once.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto

@Dao
interface AttentionAreaDao {

    /**
     * With REPLACE, an area whose key is already stored overwrites that row instead of failing the
     * insert.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(attentionAreas: Array<AttentionAreaDto>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(attentionAreas: List<AttentionAreaDto>)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(attentionAreas: Array<AttentionAreaDto>)

    @Transaction
    @Delete
    suspend fun delete(attentionAreas: Array<AttentionAreaDto>)

    /**
     * Removes every row, unlike the array delete, which removes only rows matching the given
     * objects' keys.
     */
    @Transaction
    @Query("DELETE FROM attention_area")
    suspend fun delete()

    /**
     * Returns null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM attention_area WHERE id_attention_area = :id")
    suspend fun getById(id: String): AttentionAreaDto?

    @Transaction
    @Query("SELECT * FROM attention_area")
    suspend fun list(): List<AttentionAreaDto>

}
