/*
 * Defines the Room data access contract for the ProductXTypeVariant link table, where each row
 * pairs an idProduct with an idTypeVariant. Writes take batches of DTOs, or delete rows by key
 * through plain SQL. Reads return the raw link rows, one row looked up by both ids, or the
 * TypeVariant rows reached through one product's links. Every member is a suspend function, so
 * callers must invoke it from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto

@Dao
interface ProductXTypeVariantDao {
    /**
     * If a row already exists with the same key, the insert replaces it instead of failing, so
     * adding an existing pair again is not an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(productXTypeVariants: Array<ProductXTypeVariantDto>)

    /**
     * Replaces on conflict in the same way as the array overload, for callers that hold a List.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(productXTypeVariants: List<ProductXTypeVariantDto>)

    @Delete
    suspend fun delete(productXTypeVariants: Array<ProductXTypeVariantDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(productXTypeVariants: Array<ProductXTypeVariantDto>)

    @Query(
        "SELECT * FROM ProductXTypeVariant"
    )
    suspend fun list(): List<ProductXTypeVariantDto>

    /**
     * Clears the whole link table for every product, with no filter.
     */
    @Query("DELETE FROM ProductXTypeVariant")
    suspend fun delete()

    @Query("""
        DELETE FROM ProductXTypeVariant
        WHERE idProduct = :idProduct 
        AND idTypeVariant = :idTypeVariant
            """)
    suspend fun deleteByIdProductAndIdTypeVariant(
        idProduct: String,
        idTypeVariant: String
    )

    @Query("""
        DELETE FROM ProductXTypeVariant
        WHERE idProduct = :idProduct 
            """)
    /**
     * Removes every link of the product whatever its type variant; an unknown id deletes nothing.
     */
    suspend fun deleteByIdProduct(
        idProduct: String,
    )

    /**
     * Returns null when no row pairs these two ids.
     */
    @Query("SELECT * FROM ProductXTypeVariant WHERE idProduct = :idProduct AND idTypeVariant = :idTypeVariant")
    suspend fun getByIdProductAndIdTypeVariant(
        idProduct: String,
        idTypeVariant: String
    ): ProductXTypeVariantDto?

    @Transaction
    @Query("""
        SELECT TV.*
        FROM TypeVariant TV
        INNER JOIN ProductXTypeVariant PXTV
        ON TV.id = PXTV.idTypeVariant
        WHERE PXTV.idProduct = :idProduct
        """)
    /**
     * Returns TypeVariant rows rather than link rows, joined on TV.id = PXTV.idTypeVariant; a
     * product without links gives an empty list.
     */
    suspend fun listByIdProduct(idProduct: String): List<TypeVariantDto>
}
