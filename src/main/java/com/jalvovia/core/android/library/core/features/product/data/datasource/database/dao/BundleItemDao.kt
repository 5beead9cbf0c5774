/*
 * Room DAO for the bundle_item table, whose rows carry an id and an idProduct. Every operation is
 * a suspend function, and inserts replace a row that has the same key, so add also updates
 * existing items.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto

@Dao
interface BundleItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg bundleItems: BundleItemDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(bundleItems: List<BundleItemDto>)

    @Delete
    suspend fun delete(vararg bundleItems: BundleItemDto)

    /**
     * With no arguments this clears the whole table, unlike the vararg overload, which deletes
     * only the given rows, matched by primary key.
     */
    @Query("delete from bundle_item")
    suspend fun delete()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg bundleItems: BundleItemDto)

    @Query("select * from bundle_item")
    suspend fun list(): List<BundleItemDto>

    @Query(
        "select * from bundle_item where idProduct = :idProduct"
    )
    /**
     * Returns an empty list when the product has no bundle items.
     */
    suspend fun listByIdProduct(idProduct: String): List<BundleItemDto>

    @Query(
        "select * from bundle_item where id = :id"
    )
    /**
     * Null when no row has this id.
     */
    suspend fun getById(id: String): BundleItemDto?

    @Query("delete from bundle_item where id = :id")
    suspend fun deleteById(id: String)
}
