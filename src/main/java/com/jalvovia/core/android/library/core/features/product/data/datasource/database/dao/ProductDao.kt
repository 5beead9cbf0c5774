/*
 * Defines the Room queries that read, search, page and change rows of the Product table. Reads
 * returning ProductWithDetailDto or ProductWithCategoryProductDto are marked @Transaction, so the
 * product rows and their related rows load inside one transaction. Paged methods pass limit and
 * offset straight to SQL. Search methods pass terms to LIKE unchanged, so callers add any %
 * wildcards themselves. Single-row lookups return null when nothing matches.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto

@Dao
interface ProductDao {
    /**
     * Loads the whole table with no paging, sorted by description.
     */
    @Query("SELECT * FROM Product ORDER BY description ASC")
    suspend fun list(): List<ProductDto>

    /**
     * Ordering by id gives each page a fixed place in the sequence: limit 20 with offset 40 yields
     * the 41st to 60th product by id.
     */
    @Transaction
    @Query("SELECT * FROM Product ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun listWithDetail(limit: Int, offset: Int): List<ProductWithDetailDto>

    @Transaction
    @Query("SELECT * FROM Product WHERE (product_type = :productType) ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun listWithDetailByProductType(
        productType: ProductTypeEnum,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    /**
     * Room binds the Boolean as 1 or 0 for the comparison with the consumable column.
     */
    @Transaction
    @Query("SELECT * FROM Product WHERE (consumable = :consumable) ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun listWithDetailByConsumable(
        consumable: Boolean,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    @Transaction
    @Query("SELECT * FROM Product WHERE (product_type = :productType) AND (consumable = :consumable) ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun listWithDetailByProductTypeAndConsumable(
        productType: ProductTypeEnum,
        consumable: Boolean,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    /**
     * Returns the children of one product, sorted by product_type and without paging; the list is
     * empty when no row has that parent.
     */
    @Transaction
    @Query("SELECT * FROM Product WHERE (id_parent = :idParent) ORDER BY product_type ASC")
    suspend fun listByIdParent(idParent: String): List<ProductWithDetailDto>

    /**
     * Returns null when no product has the id. The barcode and sku lookups below also return null
     * when nothing matches, and take the first row if several share the value.
     */
    @Transaction
    @Query("SELECT * FROM Product WHERE (id = :id)")
    suspend fun getById(id: String): ProductWithDetailDto?

    @Transaction
    @Query("SELECT * FROM Product WHERE (barcode = :barcode)")
    suspend fun getByBarcode(barcode: String): ProductWithDetailDto?

    @Transaction
    @Query("SELECT * FROM Product WHERE (sku = :sku)")
    suspend fun getBySku(sku: String): ProductWithDetailDto?

    @Transaction
    @Query("SELECT * FROM Product WHERE (ignored_by_default = 0) ORDER BY id ASC LIMIT 1")
    suspend fun getGeneric(): ProductWithDetailDto?

    @Transaction
    @Query("SELECT id, product_type, barcode, description FROM Product WHERE (barcode LIKE :terms) OR (sku LIKE :terms) OR (description LIKE :terms) ORDER BY description ASC LIMIT :limit OFFSET :offset")
    suspend fun search(terms: String, limit: Int, offset: Int): List<ProductDto>

    /**
     * Unlike search, which reads only four columns, this loads full rows with details and orders
     * them by id. A row matches if its barcode, sku or description fits the pattern.
     */
    @Transaction
    @Query("SELECT * FROM Product WHERE (barcode LIKE :terms) OR (sku LIKE :terms) OR (description LIKE :terms) ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun searchWithDetail(
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    /**
     * The parentheses keep the OR group together. Without them AND binds tighter, and any sku or
     * description match would pass regardless of type. Results sort by description, not id.
     */
    @Transaction
    @Query(
        "SELECT * FROM Product WHERE (product_type = :productType) AND ((barcode LIKE :terms) OR (sku LIKE :terms) OR (description LIKE :terms))" +
                " ORDER BY description ASC LIMIT :limit OFFSET :offset"
    )
    suspend fun searchWithDetailByProductType(
        productType: ProductTypeEnum,
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    @Transaction
    @Query(
        "SELECT * FROM Product WHERE (consumable = :consumable) AND ((barcode LIKE :terms) OR (sku LIKE :terms) OR (description LIKE :terms))" +
                " ORDER BY description ASC LIMIT :limit OFFSET :offset"
    )
    suspend fun searchWithDetailByConsumable(
        consumable: Boolean,
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    /**
     * The fixed filters are joined with AND, while the LIKE alternatives stay grouped.
     */
    @Transaction
    @Query(
        "SELECT * FROM Product WHERE (product_type = :productType) AND (consumable = :consumable)" +
                " AND ((barcode LIKE :terms) OR (sku LIKE :terms) OR (description LIKE :terms))" +
                " ORDER BY description ASC LIMIT :limit OFFSET :offset"
    )
    suspend fun searchWithDetailByProductTypeAndConsumable(
        productType: ProductTypeEnum,
        consumable: Boolean,
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithDetailDto>

    /**
     * Joins CategoryProductXProduct on the given category id and drops rows whose product_type is
     * the text 'Bundle'.
     */
    @Transaction
    @Query("SELECT * FROM Product INNER JOIN CategoryProductXProduct ON CategoryProductXProduct.id_category_product = :idCategoryProduct WHERE (Product.product_type <> 'Bundle') ORDER BY description ASC LIMIT :limit OFFSET :offset")
    suspend fun listWithCategoryProductByIdCategoryProduct(
        idCategoryProduct: String,
        limit: Int,
        offset: Int
    ): List<ProductWithCategoryProductDto>

    @Transaction
    @Query(
        "SELECT DISTINCT * FROM Product WHERE (Product.product_type <> 'Bundle') AND ((Product.barcode LIKE :terms) OR (Product.sku LIKE :terms) OR (Product.description LIKE :terms))" +
                " ORDER BY description ASC LIMIT :limit OFFSET :offset"
    )
    suspend fun searchParentWithCategoryProduct(
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithCategoryProductDto>

    /**
     * The inner join keeps only products whose id appears as id_product_packaging in
     * ProductXPackaging.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM Product INNER JOIN ProductXPackaging ON Product.id = ProductXPackaging.id_product_packaging WHERE (Product.product_type <> 'Bundle') AND ((Product.barcode LIKE :terms) OR (Product.sku LIKE :terms) OR (Product.description LIKE :terms)) ORDER BY description ASC LIMIT :limit OFFSET :offset")
    suspend fun searchAvailableToBundleWithCategoryProduct(
        terms: String,
        limit: Int,
        offset: Int
    ): List<ProductWithCategoryProductDto>

    /**
     * Nothing changes and no error is raised if no row has the id.
     */
    @Query("UPDATE Product SET available = :available WHERE id = :id")
    suspend fun updateAvailable(id: String, available: Boolean)

    /**
     * ABORT makes a key clash throw. Room inserts the batch in one transaction, so one failing row
     * leaves none of the batch inserted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg products: ProductDto)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(products: List<ProductDto>)

    /**
     * Rows are matched by primary key, so a DTO with an unknown key updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(vararg products: ProductDto)

    /**
     * Deletes by primary key only; the other fields in the DTOs are ignored.
     */
    @Delete()
    suspend fun delete(vararg products: ProductDto)

    /**
     * Clears the whole table, unlike the vararg delete above.
     */
    @Query("DELETE FROM Product")
    suspend fun delete()

    @Query("DELETE FROM Product WHERE id = :id")
    suspend fun deleteById(id: String)
}
