/*
 * Defines the Room queries for the CategoryRecipe table: paged listing sorted by name, batch
 * insert, update and delete, lookup and deletion by id, and clearing the whole table.
 */
package com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.category_recipe.data.datasource.database.dto.CategoryRecipeDto

@Dao
interface CategoryRecipeDao {

    /**
     * Room binds limit and offset as given, so page 2 of size 20 needs limit 20 and offset 20.
     */
    @Query("SELECT * FROM ${CategoryRecipeDto.TABLE} order by name LIMIT :limit OFFSET :offset")
    suspend fun list(limit: Int, offset: Int): List<CategoryRecipeDto>

    /**
     * ABORT makes the insert fail with an exception when an id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(categoryRecipes: Array<CategoryRecipeDto>)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ${CategoryRecipeDto.TABLE} WHERE ${CategoryRecipeDto.COLUMN_ID} = (:id)")
    suspend fun getById(id: String): CategoryRecipeDto?

    @Query("DELETE FROM ${CategoryRecipeDto.TABLE} WHERE ${CategoryRecipeDto.COLUMN_ID} = (:id)")
    suspend fun deleteById(id: String)

    /**
     * Removes every row, while the overload below deletes only rows whose primary keys match the
     * given DTOs.
     */
    @Query("DELETE FROM ${CategoryRecipeDto.TABLE}")
    suspend fun delete()

    @Delete
    suspend fun delete(categoryRecipes: Array<CategoryRecipeDto>)

    @Update
    suspend fun update(categoryRecipes: Array<CategoryRecipeDto>)
}
