/*
 * Room data-access interface for the Recipe table. It reads all rows, fetches one recipe by id as
 * a RecipeWithCategoryRecipeDto, inserts and updates with replace-on-conflict, and deletes by
 * entity, by id or all at once. Every call suspends, so callers must run it from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeDto
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.custom.RecipeWithCategoryRecipeDto

@Dao
interface RecipeDao {

    //region query
    @Transaction
    @Query("\nSELECT * \nFROM ${RecipeDto.TABLE}\n")
    suspend fun list(): List<RecipeDto>
    //endregion

    //region get
    @Transaction
    @Query(
        "\nSELECT * \n" +
            "FROM ${RecipeDto.TABLE}\n" +
            "WHERE ${RecipeDto.COLUMN_ID} = :id"
    )
    /**
     * Returns null when no row has that id. Transaction makes Room run the read, and any further
     * loads it needs to fill RecipeWithCategoryRecipeDto, as one unit.
     */
    suspend fun getById(id: String): RecipeWithCategoryRecipeDto?
    //endregion

    //region update
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg recipes: RecipeDto)
    //endregion

    //region create
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg recipes: RecipeDto)
    //endregion

    //region delete
    @Delete
    suspend fun delete(vararg recipes: RecipeDto)

    /**
     * Has no WHERE clause, so it empties the whole Recipe table.
     */
    @Transaction
    @Query("\nDELETE FROM ${RecipeDto.TABLE}\n")
    suspend fun delete()

    /**
     * Removes at most one row, because id is the primary key. An unknown id changes nothing.
     */
    @Transaction
    @Query(
        "\nDELETE FROM ${RecipeDto.TABLE}\n" +
            "WHERE ${RecipeDto.COLUMN_ID} = :id\n"
    )
    suspend fun deleteById(id: String)
    //endregion

}
