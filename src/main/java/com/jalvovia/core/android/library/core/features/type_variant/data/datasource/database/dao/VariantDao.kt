/*
 * Declares the Room queries for the Variant table: read all rows or one by id, insert with
 * replace, update, and delete chosen rows or all of them. Room generates the code, and each call
 * suspends.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto

@Dao
interface VariantDao {

    @Query("select * from ${VariantDto.TABLE}")
    suspend fun list(): List<VariantDto>

    /**
     * Returns null when no row has the id.
     */
    @Query("select * from ${VariantDto.TABLE} where ${VariantDto.COLUMN_ID} = :id limit 1")
    suspend fun getById(id: String): VariantDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg typeVariants: VariantDto)

    /**
     * REPLACE overwrites any stored row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(typeVariants: List<VariantDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg typeVariants: VariantDto)

    @Delete
    suspend fun delete(vararg typeVariants: VariantDto)

    /**
     * Clears the whole table; it takes no row argument.
     */
    @Query("delete from ${VariantDto.TABLE}")
    suspend fun delete()

}
