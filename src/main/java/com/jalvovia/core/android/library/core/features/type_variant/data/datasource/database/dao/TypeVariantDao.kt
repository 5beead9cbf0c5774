/*
 * Declares the Room queries for the TypeVariant table: reads of all rows or one row by id, paged
 * and single reads returned as TypeVariantWithDetailDto, replacing inserts and updates, and
 * deletes of given rows or the whole table. Room generates the implementation, and every method
 * suspends, so callers run them from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.custom.TypeVariantWithDetailDto

@Dao
interface TypeVariantDao {

    @Query("select * from ${TypeVariantDto.TABLE}")
    suspend fun list(): List<TypeVariantDto>

    /**
     * Skips offset rows and returns at most limit of them; for example, limit 20 and offset 40
     * give up to 20 rows after the first 40.
     */
    @Query(
        "select *" +
                " from ${TypeVariantDto.TABLE}" +
                " limit :limit offset :offset"
    )
    suspend fun listWithDetail(limit: Int, offset: Int): List<TypeVariantWithDetailDto>

    /**
     * Returns null when no row has the id.
     */
    @Query("select * from ${TypeVariantDto.TABLE} where ${TypeVariantDto.COLUMN_ID} = :id limit 1")
    suspend fun getById(id: String): TypeVariantDto?

    @Transaction
    @Query(
        "select *" +
                " from ${TypeVariantDto.TABLE}" +
                " where ${TypeVariantDto.COLUMN_ID} = :id limit 1"
    )
    suspend fun getWithDetailById(id: String): TypeVariantWithDetailDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg typeVariants: TypeVariantDto)

    /**
     * With REPLACE, a stored row with the same id is replaced, so adding one id twice keeps the
     * last copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(typeVariants: List<TypeVariantDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg typeVariants: TypeVariantDto)

    @Delete
    suspend fun delete(vararg typeVariants: TypeVariantDto)

    /**
     * Removes every row; the vararg delete instead removes only rows matching the given entities
     * by primary key.
     */
    @Query("delete from ${TypeVariantDto.TABLE}")
    suspend fun delete()

}
