/*
 * Declares Room access to the ProductXTypeVariantXVariantDto link table, where each row ties a
 * product, a type variant and a variant. Callers write rows with add or update, fetch one link by
 * all three ids, and list the VariantDto rows linked to a product under one type variant. Rows are
 * deleted by entity, by product, by id triple, or all at once.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto

@Dao
interface ProductXTypeVariantXVariantDao {

    /**
     * With REPLACE, a row whose key clashes with a stored one overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(productXTypeVariantXVariants: List<ProductXTypeVariantXVariantDto>)

    /**
     * Returns null when no row has all three ids.
     */
    @Query("SELECT * FROM ProductXTypeVariantXVariantDto WHERE id_product = :idProduct AND id_type_variant = :idTypeVariant AND id_variant = :idVariant")
    suspend fun getByIdProductAndIdTypeVariantAndIdVariant(idProduct: String, idTypeVariant: String, idVariant: String): ProductXTypeVariantXVariantDto?

    @Query("SELECT * FROM ProductXTypeVariantXVariantDto")
    suspend fun list(): List<ProductXTypeVariantXVariantDto>

    /**
     * Joins each link to its Variant row; DISTINCT makes each variant appear once, in descending
     * title order.
     */
    @Query("SELECT DISTINCT Variant.* FROM ProductXTypeVariantXVariantDto LEFT JOIN Variant ON ProductXTypeVariantXVariantDto.id_variant = Variant.id WHERE id_product = :idProduct AND id_type_variant = :idTypeVariant ORDER BY Variant.title DESC")
    suspend fun listByIdProductAndIdTypeVariant(idProduct: String, idTypeVariant: String): List<VariantDto>

    /**
     * Room matches rows by primary key; objects with no stored row are skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto)

    @Delete
    suspend fun delete(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto)

    /**
     * Clears the whole table, unlike the filtered deletes below.
     */
    @Query("DELETE FROM ProductXTypeVariantXVariantDto")
    suspend fun delete()

    @Query("DELETE FROM ProductXTypeVariantXVariantDto where id_product = :idProduct")
    suspend fun deleteByIdProduct(idProduct: String)

    @Query("DELETE FROM ProductXTypeVariantXVariantDto where id_product = :idProduct AND id_type_variant = :idTypeVariant AND id_variant= :idVariant")
    suspend fun deleteByIdProductAndIdTypeVariantAndIdVariant(idProduct: String, idTypeVariant: String, idVariant: String)
}
