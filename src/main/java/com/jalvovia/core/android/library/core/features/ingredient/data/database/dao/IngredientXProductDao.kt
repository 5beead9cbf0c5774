/*
 * Room data access for the ingredient-to-product link table, built the same way as IngredientDao.
 * Instead of listing the whole table, paging runs only over the links of one ingredient.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientXProductDto

@Dao
interface IngredientXProductDao {
    /**
     * Removes every link row for all ingredients, not just one ingredient's links.
     */
    @Query("DELETE FROM ${IngredientXProductDto.TABLE}")
    suspend fun delete()

    @Delete
    suspend fun delete(ingredientXProducts: Array<IngredientXProductDto>)

    /**
     * REPLACE makes re-adding a link with an existing id overwrite it rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(ingredientXProducts: Array<IngredientXProductDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(ingredientXProducts: Array<IngredientXProductDto>)

    @Query(
        "SELECT * " +
                "FROM ${IngredientXProductDto.TABLE} " +
                "WHERE ${IngredientXProductDto.COLUMN_ID_INGREDIENT} = :idIngredient " +
                "LIMIT :limit " +
                "OFFSET :offset"
    )
    /**
     * The ingredient filter is applied before LIMIT and OFFSET, so limit 10 with offset 10 gives
     * that ingredient's 11th to 20th links.
     */
    suspend fun listByIdIngredient(idIngredient: String, limit: Int, offset: Int): List<IngredientXProductDto>

    @Query(
        "SELECT * " +
                "FROM ${IngredientXProductDto.TABLE} " +
                "WHERE ${IngredientXProductDto.COLUMN_ID} = :id"
    )
    /**
     * Returns null when no link has this id.
     */
    suspend fun getById(id: String): IngredientXProductDto?

    @Query(
        "SELECT COUNT(*) " +
                "FROM ${IngredientXProductDto.TABLE} " +
                "WHERE ${IngredientXProductDto.COLUMN_ID} = :id"
    )
    /**
     * id is the primary key, so the count is 0 or 1.
     */
    suspend fun countById(id: String): Int

    @Query(
        "DELETE " +
                "FROM ${IngredientXProductDto.TABLE} " +
                "WHERE ${IngredientXProductDto.COLUMN_ID} = :id"
    )
    /**
     * Deleting an id that does not exist is not an error.
     */
    suspend fun deleteById(id: String)
}
