/*
 * Room data access for the Ingredient table, whose table and column names come from
 * IngredientDto's constants, so renaming one there changes every query. All methods suspend and
 * must be called from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientDto

@Dao
interface IngredientDao {
    /**
     * With no WHERE clause this removes every ingredient row.
     */
    @Query("DELETE FROM ${IngredientDto.TABLE}")
    suspend fun delete()

    @Delete
    suspend fun delete(ingredients: Array<IngredientDto>)

    /**
     * With REPLACE, inserting an existing id deletes the old row and writes the new one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(ingredients: Array<IngredientDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(ingredients: Array<IngredientDto>)

    @Query(
        "SELECT * " +
                "FROM ${IngredientDto.TABLE} " +
                "LIMIT :limit " +
                "OFFSET :offset"
    )
    /**
     * offset counts skipped rows, so limit 20 with offset 40 returns rows 41 to 60.
     */
    suspend fun list(limit: Int, offset: Int): List<IngredientDto>

    @Query(
        "SELECT * " +
                "FROM ${IngredientDto.TABLE} " +
                "WHERE ${IngredientDto.COLUMN_NAME} " +
                "LIKE '%' || :terms || '%' " +
                "LIMIT :limit " +
                "OFFSET :offset"
    )
    /**
     * terms is wrapped in % on both sides, so "oma" matches "Tomato"; a % or _ inside terms also
     * acts as a wildcard.
     */
    suspend fun search(terms: String, limit: Int, offset: Int): List<IngredientDto>

    @Query(
        "SELECT * " +
                "FROM ${IngredientDto.TABLE} " +
                "WHERE ${IngredientDto.COLUMN_ID} = :id"
    )
    /**
     * Returns null when no row has this id.
     */
    suspend fun getById(id: String): IngredientDto?

    @Query(
        "SELECT COUNT(*) " +
                "FROM ${IngredientDto.TABLE} " +
                "WHERE ${IngredientDto.COLUMN_ID} = :id"
    )
    /**
     * id is the primary key, so the result is only ever 0 or 1.
     */
    suspend fun countById(id: String): Int

    @Query(
        "DELETE " +
                "FROM ${IngredientDto.TABLE} " +
                "WHERE ${IngredientDto.COLUMN_ID} = :id"
    )
    suspend fun deleteById(id: String)
}
