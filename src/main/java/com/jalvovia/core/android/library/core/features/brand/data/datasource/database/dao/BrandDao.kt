/*
 * Declares Room queries over the Brand table, covering inserts, updates and deletes, lookups by
 * id, and pages ordered by name with optional substring search. A page is the limit rows left
 * after skipping offset rows; for example, limit 20 with offset 40 returns the third page of
 * twenty.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto

@Dao
interface BrandDao {

    /**
     * IGNORE leaves any existing row with the same primary key untouched, so add never overwrites;
     * changed rows must go through update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(
        vararg brands: BrandDto
    )

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun add(
        brands: List<BrandDto>
    )

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(
        vararg brands: BrandDto
    )

    @Delete
    suspend fun delete(
        vararg brands: BrandDto
    )

    /**
     * Has no WHERE clause, so it removes every brand row.
     */
    @Query(
        """
            DELETE 
            FROM Brand
        """
    )
    suspend fun delete(
    )

    @Query(
        """
            DELETE 
            FROM Brand
            WHERE id = :id
        """
    )
    suspend fun deleteById(
        id: String
    )

    /**
     * Because id is the primary key, the count is only ever 0 or 1, which makes this an existence
     * check.
     */
    @Query(
        """
            SELECT Count(id) 
            FROM Brand
            WHERE id = :id
        """
    )
    suspend fun countById(
        id: String
    ): Int

    @Query(
        """
            SELECT * 
            FROM Brand
            WHERE id = :id
        """
    )
    /**
     * Returns null when no row has the given id.
     */
    suspend fun getById(
        id: String
    ): BrandDto?

    @Query(
        """
            SELECT * 
            FROM Brand
            ORDER BY 
                name ASC 
            LIMIT :limit 
            OFFSET :offset
        """
    )
    /**
     * Ordering by name before LIMIT and OFFSET keeps page boundaries stable between calls while
     * the rows stay unchanged.
     */
    suspend fun list(
        limit: Int,
        offset: Int
    ): List<BrandDto>

    @Query(
        """
            SELECT * 
            FROM Brand
            WHERE 
                name 
            LIKE '%' || :terms || '%' 
            ORDER BY 
                name ASC 
            LIMIT :limit 
            OFFSET :offset
        """
    )
    /**
     * terms is wrapped in % wildcards, so any name containing it matches anywhere. SQLite LIKE
     * ignores case for ASCII letters by default.
     */
    suspend fun search(
        terms: String,
        limit: Int,
        offset: Int
    ): List<BrandDto>

}
