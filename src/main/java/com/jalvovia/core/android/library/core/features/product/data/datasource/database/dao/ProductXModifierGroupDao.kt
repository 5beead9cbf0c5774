/*
 * Accesses the ProductXModifierGroup table, whose rows tie a product (id_product) to a modifier
 * group (id_modifier_group). Queries filter either by product or by the product and group pair.
 * The pair getter returns null when no row exists and takes the first row if several match. Writes
 * abort on conflict, and the array-based add, update and delete act on the given rows by key.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupDto

@Dao
interface ProductXModifierGroupDao {
    @Query("SELECT * FROM ProductXModifierGroup ORDER BY id ASC")
    suspend fun list(): List<ProductXModifierGroupDto>

    @Query("SELECT * FROM ProductXModifierGroup WHERE (id_product = :idProduct) ORDER BY id ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXModifierGroupDto>

    @Query(
        "SELECT * FROM ProductXModifierGroup WHERE (id_product = :idProduct)" +
                " AND (id_modifier_group = :idModifierGroup)"
    )
    suspend fun getByIdProductAndIdModifierGroup(
        idProduct: String,
        idModifierGroup: String
    ): ProductXModifierGroupDto?

    @Query(
        "DELETE FROM ProductXModifierGroup WHERE (id_product = :idProduct)" +
                " AND (id_modifier_group = :idModifierGroup)"
    )
    suspend fun deleteByIdProductAndIdModifierGroup(idProduct: String, idModifierGroup: String)

    /**
     * Removes all group links of one product. Rows in ProductXModifierGroupXModifier for that
     * product are left untouched by this call.
     */
    @Query("DELETE FROM ProductXModifierGroup WHERE (id_product = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXModifierGroups: Array<ProductXModifierGroupDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXModifierGroups: Array<ProductXModifierGroupDto>)

    @Delete
    suspend fun delete(productXModifierGroups: Array<ProductXModifierGroupDto>)

    @Query("DELETE FROM ProductXModifierGroup")
    suspend fun delete()
}
