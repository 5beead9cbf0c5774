/*
 * Room data-access interface for the recipe item table, built the same way as RecipeDao. It lists
 * all items or the children of one parent item, fetches one item by id, inserts and updates with
 * replace-on-conflict, and deletes by entity, by id or all rows. Every call suspends.
 */
package com.jalvovia.core.android.library.core.features.recipe.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.recipe.data.database.dto.RecipeItemDto

@Dao
interface RecipeItemDao {

    //region query
    @Transaction
    @Query("\nSELECT * \nFROM ${RecipeItemDto.TABLE}\n")
    suspend fun list(): List<RecipeItemDto>

    @Transaction
    @Query(
        "\nSELECT * \n" +
            "FROM ${RecipeItemDto.TABLE}\n" +
            "WHERE ${RecipeItemDto.COLUMN_ID_RECIPE_ITEM_PARENT} = :idRecipeItemParent"
    )
    /**
     * Uses an exact equality match, so it returns an empty list when no row has that parent id. A
     * row whose parent column is NULL never matches any argument.
     */
    suspend fun listByIdRecipeItemParent(idRecipeItemParent: String): List<RecipeItemDto>
    //endregion

    //region get
    @Transaction
    @Query(
        "\nSELECT * \n" +
            "FROM ${RecipeItemDto.TABLE}\n" +
            "WHERE ${RecipeItemDto.COLUMN_ID} = :id"
    )
    /**
     * Returns null when no item has that id.
     */
    suspend fun getById(id: String): RecipeItemDto?
    //endregion

    //region update
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg recipeItems: RecipeItemDto)
    //endregion

    //region create
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg recipeItems: RecipeItemDto)
    //endregion

    //region delete
    @Delete
    suspend fun delete(vararg recipeItems: RecipeItemDto)

    /**
     * Has no filter, so it deletes every recipe item row.
     */
    @Transaction
    @Query("\nDELETE FROM ${RecipeItemDto.TABLE}\n")
    suspend fun delete()

    @Transaction
    @Query(
        "\nDELETE FROM ${RecipeItemDto.TABLE}\n" +
            "WHERE ${RecipeItemDto.COLUMN_ID} = :id\n"
    )
    suspend fun deleteById(id: String)
    //endregion
}
