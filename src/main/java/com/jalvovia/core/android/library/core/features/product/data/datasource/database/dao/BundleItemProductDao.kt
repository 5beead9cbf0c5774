/*
 * Room DAO for bundle_item_product rows, each tying a bundle item (idBundleItem) to a product
 * (idProduct). Every operation is a suspend function, and inserts replace a row with the same key,
 * so add also updates. Lookups and deletes are keyed by the bundle item, or by the pair of ids.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto

@Dao
interface BundleItemProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg bundleItemProducts: BundleItemProductDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(bundleItemProducts: List<BundleItemProductDto>)

    @Delete
    suspend fun delete(vararg bundleItemProducts: BundleItemProductDto)

    /**
     * Clears the whole table; the vararg delete removes only the given rows.
     */
    @Query("delete from bundle_item_product")
    suspend fun delete()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg bundleItemProducts: BundleItemProductDto)

    @Query("select * from bundle_item_product")
    suspend fun list(): List<BundleItemProductDto>

    @Query(
        "select * from bundle_item_product where idBundleItem = :idBundleItem"
    )
    suspend fun listByIdBundleItem(idBundleItem: String): List<BundleItemProductDto>

    @Query(
        "select * from bundle_item_product where idBundleItem = :idBundleItem and idProduct = :idProduct"
    )
    /**
     * Null when no row matches both ids.
     */
    suspend fun getByIdBundleItemAndIdProduct(
        idBundleItem: String,
        idProduct: String
    ): BundleItemProductDto?

    @Query(
        "delete from bundle_item_product where idBundleItem = :idBundleItem"
    )
    /**
     * Removes every product link of one bundle item and leaves the bundle_item table unchanged.
     */
    suspend fun deleteByIdBundleItem(idBundleItem: String)
}
