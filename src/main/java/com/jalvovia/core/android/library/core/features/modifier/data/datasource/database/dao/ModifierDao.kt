/*
 * Room data access for the Modifier table. It provides inserts and updates that replace rows on
 * conflict, deletes by entity, by id or of all rows, lookup by id, and paged listing and searching
 * within a modifier group.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.database.dto.ModifierDto

@Dao
interface ModifierDao {

    /**
     * With REPLACE, adding a row whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg modifiers: ModifierDto)

    @Delete
    suspend fun delete(vararg modifiers: ModifierDto)

    @Query("DELETE FROM Modifier where id = :id")
    suspend fun deleteById(id: String)

    /**
     * Removes every row in the table, with no filter.
     */
    @Query("DELETE FROM Modifier")
    suspend fun delete()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg modifiers: ModifierDto)

    @Query("SELECT * from Modifier WHERE id = :id")
    suspend fun getById(id: String): ModifierDto?

    @Query("SELECT * from Modifier limit :limit offset :offset")
    suspend fun list(limit: Int, offset: Int): List<ModifierDto>

    /**
     * limit and offset page through the rows, so limit 20 with offset 40 returns the third page of
     * twenty. There is no ORDER BY.
     */
    @Query("SELECT * from Modifier where idModifierGroup = :idModifierGroup limit :limit offset :offset")
    suspend fun listByIdModifierGroup(
            idModifierGroup: String,
            limit: Int,
            offset: Int
    ): List<ModifierDto>

    /**
     * terms is bound to LIKE as given, so callers must add % wildcards for partial matches, such
     * as "%pan%". Without them, only whole id or name matches are found.
     */
    @Query("SELECT * from Modifier where idModifierGroup = :idModifierGroup and (id LIKE :terms OR name LIKE :terms) limit :limit offset :offset")
    suspend fun searchByIdModifierGroup(
            idModifierGroup: String,
            terms: String,
            limit: Int,
            offset: Int
    ): List<ModifierDto>

}
