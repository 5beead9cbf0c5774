/*
 * Reads and writes rows of the ProductXAdditional table, which links a main product
 * (main_id_product) to additional products (additional_id_product). The detail list is the only
 * @Transaction read, so its related rows load in one transaction; the plain list returns raw link
 * rows. Inserts and updates abort on constraint conflicts.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXAdditionalWithDetailDto

@Dao
interface ProductXAdditionalDao {
    @Query("SELECT * FROM ProductXAdditional ORDER BY id ASC")
    suspend fun list(): List<ProductXAdditionalDto>

    /**
     * Both lists filter by main_id_product only, so rows where the product is the additional one
     * are not returned.
     */
    @Transaction
    @Query("SELECT * FROM ProductXAdditional WHERE (main_id_product = :idProduct) ORDER BY id ASC")
    suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXAdditionalWithDetailDto>

    @Query("SELECT * FROM ProductXAdditional WHERE (main_id_product = :idProduct) ORDER BY id ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXAdditionalDto>

    /**
     * The joined string has no space before AND, but the closing parenthesis already separates the
     * tokens, so the SQL still parses.
     */
    @Query(
        "DELETE FROM ProductXAdditional WHERE (main_id_product = :idProduct)" +
                "AND (additional_id_product = :idProductAdditional)"
    )
    suspend fun deleteByIdProductAndProductAdditional(
        idProduct: String,
        idProductAdditional: String
    )

    @Query("DELETE FROM ProductXAdditional WHERE (main_id_product = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXAdditionals: Array<ProductXAdditionalDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXAdditionals: Array<ProductXAdditionalDto>)

    /**
     * Deletes the given rows by primary key; the parameterless delete below clears the table.
     */
    @Delete
    suspend fun delete(productXAdditionals: Array<ProductXAdditionalDto>)

    @Query("DELETE FROM ProductXAdditional")
    suspend fun delete()
}
