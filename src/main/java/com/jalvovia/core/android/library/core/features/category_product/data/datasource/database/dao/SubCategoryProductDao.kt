/*
 * Room data-access contract for sub-categories, each tied to a parent category through
 * id_category_product. Inserts skip existing ids, updates and deletes go by primary key, and reads
 * are paged with LIMIT and OFFSET in name order.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto

@Dao interface SubCategoryProductDao {
    /**
     * Rows whose id is already stored are skipped silently, and the stored row is not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE) suspend fun add(
        vararg subCategoriesProduct: SubCategoryProductDto
    )

    @Insert(onConflict = OnConflictStrategy.IGNORE) suspend fun add(
        subCategoriesProduct: List<SubCategoryProductDto>
    )

    @Update suspend fun update(vararg subCategoriesProduct: SubCategoryProductDto)

    @Delete suspend fun delete(vararg subCategoriesProduct: SubCategoryProductDto)

    @Query("DELETE FROM ${SubCategoryProductDto.TABLE} WHERE id IN (:id)") suspend fun deleteById(
        id: String
    )

    @Query("DELETE FROM ${SubCategoryProductDto.TABLE}") suspend fun delete()

    @Query(
        "SELECT * FROM ${SubCategoryProductDto.TABLE} ORDER BY name LIMIT :limit OFFSET :offset"
    ) suspend fun list(limit: Int, offset: Int): List<SubCategoryProductDto>

    /**
     * Returns only sub-categories of the given category, and an unknown category id yields an
     * empty list.
     */
    @Query(
        "SELECT * FROM ${SubCategoryProductDto.TABLE} WHERE id_category_product=:idCategoryProduct ORDER BY name LIMIT :limit OFFSET :offset"
    ) suspend fun listByIdCategoryProduct(
        idCategoryProduct: String,
        limit: Int,
        offset: Int
    ): List<SubCategoryProductDto>

    /**
     * Combines the parent filter with a substring match, so the terms "ab" become '%ab%', and
     * empty terms return the category's whole page.
     */
    @Query(
        "SELECT * FROM ${SubCategoryProductDto.TABLE} WHERE id_category_product=:idCategoryProduct AND name LIKE '%' || :terms || '%' ORDER BY name LIMIT :limit OFFSET :offset"
    ) suspend fun searchByIdCategoryProduct(
        idCategoryProduct: String,
        terms: String,
        limit: Int,
        offset: Int
    ): List<SubCategoryProductDto>

    /**
     * Returns null when no row has this id.
     */
    @Query(
        "SELECT * FROM ${SubCategoryProductDto.TABLE} WHERE id=:id"
    ) suspend fun getById(id: String): SubCategoryProductDto?
}
