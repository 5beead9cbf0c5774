/*
 * Accesses ProductXPackaging, where id_product_main names the product and id_product_packaging
 * names the product used as its packaging. The detail list sorts by precedence and loads its
 * related rows in one transaction, while the plain list sorts by id. Writes abort on conflicts.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPackagingDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXPackagingWithDetailDto

@Dao
interface ProductXPackagingDao {
    @Query("SELECT * FROM ProductXPackaging ORDER BY id ASC")
    suspend fun list(): List<ProductXPackagingDto>

    /**
     * Ordering by precedence gives callers the packaging sequence; rows with equal precedence
     * values have no fixed order.
     */
    @Transaction
    @Query("SELECT * FROM ProductXPackaging WHERE (id_product_main = :idProduct) ORDER BY precedence ASC")
    suspend fun listWithDetailByIdProduct(idProduct: String): List<ProductXPackagingWithDetailDto>

    @Query("SELECT * FROM ProductXPackaging WHERE (id_product_main = :idProduct) ORDER BY id ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXPackagingDto>

    /**
     * As in the additional links, the missing space before AND is harmless because the parenthesis
     * ends the preceding token.
     */
    @Query(
        "DELETE FROM ProductXPackaging WHERE (id_product_main = :idProduct)" +
                "AND (id_product_packaging = :idProductPackaging)"
    )
    suspend fun deleteByIdProductAndIdProductPackaging(
        idProduct: String,
        idProductPackaging: String
    )

    /**
     * Deletes links where the product is the main one; rows that name it as id_product_packaging
     * remain.
     */
    @Query("DELETE FROM ProductXPackaging WHERE (id_product_main = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXPackagings: Array<ProductXPackagingDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXPackagings: Array<ProductXPackagingDto>)

    @Delete
    suspend fun delete(productXPackagings: Array<ProductXPackagingDto>)

    @Query("DELETE FROM ProductXPackaging")
    suspend fun delete()
}
