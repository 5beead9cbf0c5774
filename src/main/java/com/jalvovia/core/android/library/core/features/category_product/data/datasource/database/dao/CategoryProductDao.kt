/*
 * Room data-access contract for the CategoryProduct table and its detail view. Inserts skip ids
 * that already exist, updates and deletes go by primary key, and every list or search is paged, so
 * limit 20 with offset 40 returns the third page.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.custom.CategoryProductWithDetailDto

@Dao interface CategoryProductDao {
    /**
     * With IGNORE, a row whose id is already stored is skipped without error, and the stored row
     * stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE) suspend fun add(vararg categoryProducts: CategoryProductDto)

    @Insert(onConflict = OnConflictStrategy.IGNORE) suspend fun add(categoryProducts: List<CategoryProductDto>)

    @Update suspend fun update(vararg categoryProducts: CategoryProductDto)

    @Delete suspend fun delete(vararg categoryProducts: CategoryProductDto)

    @Query("DELETE FROM ${CategoryProductDto.TABLE} WHERE id IN (:id)") suspend fun deleteById(id: String)

    @Query("DELETE FROM ${CategoryProductDto.TABLE}") suspend fun delete()

    /**
     * Sorting generic descending puts rows with generic=1 ahead of rows with generic=0, and orders
     * each group by name.
     */
    @Query(
        "SELECT * FROM ${CategoryProductDto.TABLE} ORDER BY generic DESC,name LIMIT :limit OFFSET :offset"
    ) suspend fun list(limit: Int, offset: Int): List<CategoryProductDto>

    @Transaction @Query(
        "SELECT * FROM ${CategoryProductDto.TABLE} WHERE generic=0 ORDER BY generic DESC,name LIMIT :limit OFFSET :offset"
    ) suspend fun listWithoutGeneric(limit: Int, offset: Int): List<CategoryProductDto>

    /**
     * Reads every row of the detail view with no filter on generic, generic rows first and then by
     * name.
     */
    @Transaction @Query(
        "SELECT * FROM ${CategoryProductWithDetailDto.TABLE_VIEW} ORDER BY generic DESC,name LIMIT :limit OFFSET :offset"
    ) suspend fun listWithDetailWithoutGeneric(
        limit: Int,
        offset: Int
    ): List<CategoryProductWithDetailDto>

    /**
     * The terms are wrapped as '%terms%', so "ab" matches any name containing it, and empty terms
     * match every non-generic row.
     */
    @Transaction @Query(
        "SELECT * FROM ${CategoryProductDto.TABLE} WHERE generic=0 AND name LIKE '%' || :terms || '%' ORDER BY generic DESC,name LIMIT :limit OFFSET :offset"
    ) suspend fun searchWithoutGeneric(
        terms: String,
        limit: Int,
        offset: Int
    ): List<CategoryProductDto>

    @Transaction @Query(
        "SELECT * FROM ${CategoryProductWithDetailDto.TABLE_VIEW} WHERE name LIKE '%' || :terms || '%' ORDER BY generic DESC,name LIMIT :limit OFFSET :offset"
    ) suspend fun searchWithDetailWithoutGeneric(
        terms: String,
        limit: Int,
        offset: Int
    ): List<CategoryProductWithDetailDto>

    /**
     * Returns null when no row has this id.
     */
    @Query(
        "SELECT * FROM ${CategoryProductDto.TABLE} WHERE id=:id"
    ) suspend fun getById(id: String): CategoryProductDto?

    @Transaction @Query(
        "SELECT * FROM ${CategoryProductWithDetailDto.TABLE_VIEW} WHERE id=:id"
    ) suspend fun getByIdWithDetail(id: String): CategoryProductWithDetailDto?
}
