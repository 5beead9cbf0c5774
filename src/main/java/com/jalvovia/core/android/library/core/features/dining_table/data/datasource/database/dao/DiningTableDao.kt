/*
 * Declares Room access to the DiningTable table: clearing it, deleting or reading one row by id,
 * listing every row sorted by name, and upserting an array or a list of rows.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto

@Dao
interface DiningTableDao {

    @Query("DELETE FROM DiningTable")
    suspend fun delete()

    @Query("DELETE FROM DiningTable WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM DiningTable WHERE id = :id")
    suspend fun getById(id: String): DiningTableDto?

    @Query("SELECT * FROM DiningTable ORDER BY name ASC")
    suspend fun list(): List<DiningTableDto>

    /**
     * REPLACE makes a row with an existing id overwrite the stored one instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(diningTables: Array<DiningTableDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(diningTables: List<DiningTableDto>)
}
