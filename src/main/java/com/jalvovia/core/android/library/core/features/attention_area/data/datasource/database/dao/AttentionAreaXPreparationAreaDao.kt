/*
 * Room access for the attention_area_x_preparation_area table: rows are inserted from varargs or a
 * list, updated or deleted from varargs, the table can be cleared, and all rows are read at once.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto

@Dao
interface AttentionAreaXPreparationAreaDao {

    /**
     * The vararg form takes one row or several; REPLACE overwrites a stored row whose key already
     * exists.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg attentionAreaXPreparationAreas: AttentionAreaXPreparationAreaDto)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(attentionAreaXPreparationAreas: List<AttentionAreaXPreparationAreaDto>)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg attentionAreaXPreparationAreas: AttentionAreaXPreparationAreaDto)

    /**
     * Deletes only rows whose keys match the passed objects; the parameterless delete below
     * empties the table.
     */
    @Transaction
    @Delete
    suspend fun delete(vararg attentionAreaXPreparationAreas: AttentionAreaXPreparationAreaDto)

    @Transaction
    @Query("DELETE FROM attention_area_x_preparation_area")
    suspend fun delete()

    /**
     * Returns an empty list when the table has no rows.
     */
    @Transaction
    @Query("SELECT * FROM attention_area_x_preparation_area")
    suspend fun list(): List<AttentionAreaXPreparationAreaDto>

}
