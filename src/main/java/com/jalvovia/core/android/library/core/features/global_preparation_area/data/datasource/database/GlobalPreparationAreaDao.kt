/*
 * Room data-access interface for GlobalPreparationArea rows. Inserts and updates overwrite on an
 * id conflict, reads are paged by limit and offset and ordered by name, and deletes go by entity,
 * by id or over the whole table.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto

@Dao
interface GlobalPreparationAreaDao {
    /**
     * REPLACE means a row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg globalPreparationAreas: GlobalPreparationAreaDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(globalPreparationAreas: List<GlobalPreparationAreaDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg globalPreparationAreas: GlobalPreparationAreaDto)

    @Delete
    suspend fun delete(vararg globalPreparationAreas: GlobalPreparationAreaDto)

    @Query("SELECT * FROM GlobalPreparationArea ORDER BY name asc LIMIT :limit OFFSET :offset")
    suspend fun list(limit: Int, offset: Int): List<GlobalPreparationAreaDto>

    /**
     * The terms reach LIKE unchanged, so callers add any % wildcards themselves; with none, only
     * names equal to the terms match, ignoring ASCII case.
     */
    @Query("SELECT * FROM GlobalPreparationArea WHERE name LIKE :terms ORDER BY name LIMIT :limit OFFSET :offset")
    suspend fun search(terms: String, limit: Int, offset: Int): List<GlobalPreparationAreaDto>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM GlobalPreparationArea WHERE id = :id")
    suspend fun getById(id: String): GlobalPreparationAreaDto?

    @Query("DELETE FROM GlobalPreparationArea WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM GlobalPreparationArea")
    suspend fun delete()
}
