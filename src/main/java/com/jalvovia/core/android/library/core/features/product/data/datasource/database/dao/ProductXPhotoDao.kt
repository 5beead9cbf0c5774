/*
 * Reads and writes ProductXPhoto rows tied to a product through id_product, ordered by id. Single
 * photos are removed with deleteById, or by primary key through the array delete. The Array and
 * List overloads of add both abort on conflicts.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto

@Dao
interface ProductXPhotoDao {
    @Query("SELECT * FROM ProductXPhoto ORDER BY id ASC")
    suspend fun list(): List<ProductXPhotoDto>

    @Query("SELECT * FROM ProductXPhoto WHERE (id_product = :idProduct) ORDER BY id ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXPhotoDto>

    @Query("DELETE FROM ProductXPhoto WHERE (id_product = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    /**
     * No error is raised if the id is absent; nothing is deleted.
     */
    @Query("DELETE FROM ProductXPhoto WHERE id = :id")
    suspend fun deleteById(id: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXPhotos: Array<ProductXPhotoDto>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXPhotos: List<ProductXPhotoDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXPhotos: Array<ProductXPhotoDto>)

    @Delete()
    suspend fun delete(productXPhotos: Array<ProductXPhotoDto>)

    /**
     * Empties the whole table, not just one product's photos.
     */
    @Query("DELETE FROM ProductXPhoto")
    suspend fun delete()
}
