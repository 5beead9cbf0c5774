/*
 * Gives Room queries for the preparation area table: list every row, load one area or a group of
 * areas together with their related detail, insert or update with replace on conflict, and delete
 * either the given rows or the whole table.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithDetailDto

@Dao
interface PreparationAreaDao {
    @Query(
        value = """
          SELECT * FROM ${PreparationAreaDto.TABLE}
      """
    )
    suspend fun list(): List<PreparationAreaDto>

    /**
     * Transaction makes Room read the area row and its related detail rows as one consistent load;
     * the result is null when no row has this id.
     */
    @Transaction
    @Query(
        value = """
          SELECT * FROM ${PreparationAreaDto.TABLE} 
          WHERE ${PreparationAreaDto.COLUMN_ID} = :id
      """
    )
    suspend fun getWithDetailById(id: String): PreparationAreaWithDetailDto?

    @Transaction
    @Query(
        value = """
          SELECT * FROM ${PreparationAreaDto.TABLE} 
          WHERE ${PreparationAreaDto.COLUMN_ID_GLOBAL_PREPARATION_AREA} = :idGlobalPreparationArea
      """
    )
    /**
     * Returns an empty list when no area belongs to that global preparation area.
     */
    suspend fun listWithDetailByIdGlobalPreparationArea(idGlobalPreparationArea: String): List<PreparationAreaWithDetailDto>

    /**
     * An incoming row whose id already exists replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(preparationAreas: Array<PreparationAreaDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(preparationAreas: List<PreparationAreaDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg preparationAreas: PreparationAreaDto)

    /**
     * Rows are matched by their primary key id, so their other field values do not affect which
     * rows are removed.
     */
    @Delete()
    suspend fun delete(preparationAreas: Array<PreparationAreaDto>)

    /**
     * Removes every row but leaves the table itself in place.
     */
    @Query(
        value = """
          DELETE FROM ${PreparationAreaDto.TABLE}
          """
    )
    suspend fun delete()
}
