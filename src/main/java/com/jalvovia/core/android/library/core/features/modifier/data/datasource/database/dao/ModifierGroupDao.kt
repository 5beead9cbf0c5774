/*
 * Room data access for the ModifierGroup table, with the same write and lookup shape as the
 * modifier DAO. Each read also has a detail variant that uses identical SQL but returns
 * ModifierGroupWithDetailDto and is annotated @Transaction. Listing and searching are paged by
 * limit and offset, with no ORDER BY.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierGroupDto
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.custom.ModifierGroupWithDetailDto

@Dao
interface ModifierGroupDao {

    /**
     * A group whose id already exists is overwritten instead of causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg modifierGroups: ModifierGroupDto)

    @Delete
    suspend fun delete(vararg modifierGroups: ModifierGroupDto)

    @Query("DELETE FROM ModifierGroup where id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM ModifierGroup")
    suspend fun delete()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg modifierGroups: ModifierGroupDto)

    /**
     * Returns null when no group has this id.
     */
    @Query("SELECT * from ModifierGroup WHERE id = :id")
    suspend fun getById(id: String): ModifierGroupDto?

    @Transaction
    @Query("SELECT * from ModifierGroup WHERE id = :id")
    suspend fun getByIdWithDetail(id: String): ModifierGroupWithDetailDto?

    @Query("SELECT * from ModifierGroup limit :limit offset :offset")
    suspend fun list(limit: Int, offset: Int): List<ModifierGroupDto>

    @Transaction
    @Query("SELECT * from ModifierGroup limit :limit offset :offset")
    suspend fun listWithDetail(limit: Int, offset: Int): List<ModifierGroupWithDetailDto>

    /**
     * terms goes straight to LIKE on id or name, so callers add % for partial matches. For
     * example, "%bebida%" matches any id or name containing that text.
     */
    @Query("SELECT * from ModifierGroup where id LIKE :terms OR name LIKE :terms limit :limit offset :offset")
    suspend fun search(
            terms: String,
            limit: Int,
            offset: Int
    ): List<ModifierGroupDto>

    /**
     * Same filter and paging as search, but it returns detail objects read inside one transaction.
     */
    @Transaction
    @Query("SELECT * from ModifierGroup where id LIKE :terms OR name LIKE :terms limit :limit offset :offset")
    suspend fun searchWithDetail(
            terms: String,
            limit: Int,
            offset: Int
    ): List<ModifierGroupWithDetailDto>

}
