/*
 * Accesses ProductXModifierGroupXModifier, whose rows are filtered by id_product and
 * id_modifier_group. Unlike the single-row pair lookup in ProductXModifierGroupDao, the pair query
 * here returns a list, since several rows may match. Inserts and updates abort on conflicts, and
 * the parameterless delete empties the table.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXModifierGroupXModifierDto

@Dao
interface ProductXModifierGroupXModifierDao {
    @Query("SELECT * FROM ProductXModifierGroupXModifier ORDER BY id ASC")
    suspend fun list(): List<ProductXModifierGroupXModifierDto>

    @Query("SELECT * FROM ProductXModifierGroupXModifier WHERE (id_product = :idProduct) ORDER BY id ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXModifierGroupXModifierDto>

    /**
     * This query has no ORDER BY, so row order is whatever SQLite yields, unlike the other lists
     * here, which sort by id.
     */
    @Query(
        "SELECT * FROM ProductXModifierGroupXModifier WHERE (id_product = :idProduct)" +
                " AND (id_modifier_group = :idModifierGroup)"
    )
    suspend fun listByIdProductAndIdModifierGroup(
        idProduct: String,
        idModifierGroup: String
    ): List<ProductXModifierGroupXModifierDto>

    @Query(
        "DELETE FROM ProductXModifierGroupXModifier WHERE (id_product = :idProduct)" +
                " AND (id_modifier_group = :idModifierGroup)"
    )
    /**
     * Affects only this table; the matching link in ProductXModifierGroup stays unless it is
     * removed separately.
     */
    suspend fun deleteByIdProductAndIdModifierGroup(idProduct: String, idModifierGroup: String)

    @Query("DELETE FROM ProductXModifierGroupXModifier WHERE (id_product = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXModifierGroupXModifiers: Array<ProductXModifierGroupXModifierDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXModifierGroupXModifiers: Array<ProductXModifierGroupXModifierDto>)

    @Delete
    suspend fun delete(productXModifierGroupXModifiers: Array<ProductXModifierGroupXModifierDto>)

    @Query("DELETE FROM ProductXModifierGroupXModifier")
    suspend fun delete()
}
