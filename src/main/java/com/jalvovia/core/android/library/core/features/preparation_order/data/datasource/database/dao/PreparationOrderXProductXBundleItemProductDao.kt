/*
 * Room data-access interface for the bundle-item rows of a preparation-order product. The rows are
 * keyed by idPreparationOrderXProduct and also carry an order id, a bundle item id and a product
 * id. Reads fetch all bundle rows of a product, or one row by its three-part key. Writes apply a
 * fire assignment and a state to all bundle rows of a product at once. Deletes clear one product's
 * rows, one order's rows or every row.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto

@Dao
interface PreparationOrderXProductXBundleItemProductDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrderXProductXBundleItemProducts: PreparationOrderXProductXBundleItemProductDto)

    @Update
    suspend fun update(vararg preparationOrderXProductXBundleItemProducts: PreparationOrderXProductXBundleItemProductDto)

    @Delete
    suspend fun delete(vararg preparationOrderXProductXBundleItemProducts: PreparationOrderXProductXBundleItemProductDto)

    @Query("SELECT * FROM preparation_order_x_product_x_bundle_item_product")
    suspend fun list(): List<PreparationOrderXProductXBundleItemProductDto>

    @Query("SELECT * FROM preparation_order_x_product_x_bundle_item_product WHERE idPreparationOrderXProduct =:idPreparationOrderXProduct")
    suspend fun listByIdPreparationOrderXProduct(
        idPreparationOrderXProduct: String
    ): List<PreparationOrderXProductXBundleItemProductDto>

    /**
     * Looks up one row by product-line id, bundle item and product together; it returns null when
     * no row matches, and Room returns the first row if several do.
     */
    @Query("SELECT * FROM preparation_order_x_product_x_bundle_item_product WHERE idPreparationOrderXProduct =:idPreparationOrderXProduct AND idBundleItem = :idBundleItem AND idProduct = :idProduct")
    suspend fun getByIdPreparationOrderXProductAndIdBundleItemAndIdProduct(
        idPreparationOrderXProduct: String,
        idBundleItem: String,
        idProduct: String
    ): PreparationOrderXProductXBundleItemProductDto?

    @Query("UPDATE preparation_order_x_product_x_bundle_item_product SET idPreparationOrderXFire = :idPreparationOrderXFire, statePreparationOrder = :statePreparationOrder WHERE idPreparationOrderXProduct =:idPreparationOrderXProduct")
    suspend fun updatePreparationOrderXFireByIdPreparationOrderXProduct(
        idPreparationOrderXProduct: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    /**
     * Sets the state on every bundle row of the product, not on a single row; a product with three
     * bundle items, for example, gets all three rows updated by one statement.
     */
    @Query("UPDATE preparation_order_x_product_x_bundle_item_product SET statePreparationOrder = :statePreparationOrder WHERE idPreparationOrderXProduct =:idPreparationOrderXProduct")
    suspend fun updateStateByIdPreparationOrderXProduct(
        idPreparationOrderXProduct: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    @Query("DELETE FROM preparation_order_x_product_x_bundle_item_product")
    suspend fun delete()

    /**
     * Removes all bundle rows of one product line; deleteByIdPreparationOrder clears a whole
     * order's rows in one call instead.
     */
    @Query("DELETE FROM preparation_order_x_product_x_bundle_item_product WHERE idPreparationOrderXProduct =:idPreparationOrderXProduct")
    suspend fun deleteByIdPreparationOrderXProduct(idPreparationOrderXProduct: String)

    @Query("DELETE FROM preparation_order_x_product_x_bundle_item_product WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
}
