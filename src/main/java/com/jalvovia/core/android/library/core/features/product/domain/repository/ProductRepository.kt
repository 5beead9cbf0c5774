/*
 * Declares suspend product operations: company sync, add and update, creation, paged listing,
 * lookups by id, barcode or sku, and availability and status changes. Several lookups and one
 * update take a remote flag that defaults to false.
 */
package com.jalvovia.core.android.library.core.features.product.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.product.ProductEntity

interface ProductRepository {
    suspend fun sync(idCompany: String)
    suspend fun add(vararg products: ProductEntity)
    suspend fun addToChannel(id: String)
    suspend fun update(product: ProductEntity)
    suspend fun create(product: ProductEntity, createAccessInKeypad: Boolean = false)
    /**
     * Returns a String, while create returns nothing.
     */
    suspend fun createFromMaster(id: String, name: String, price: Double): String
    /**
     * The paging defaults come from the Int.one and Int.thirty extensions in the shared extensions
     * library.
     */
    suspend fun listByIdCategoryProduct(
        idCategoryProduct: String,
        page: Int = Int.one,
        size: Int = Int.thirty,
    ): List<ProductEntity>

    /**
     * The product type is nullable, and the other three filters default to null, so a caller may
     * pass only the type.
     */
    suspend fun listByIdProductType(
        productType: ProductTypeEnum?,
        consumable: Boolean? = null,
        terms: String? = null,
        page: Int = Int.one,
        size: Int = Int.thirty,
    ): List<ProductEntity>

    suspend fun getById(id: String, remote: Boolean = false): ProductEntity
    suspend fun getBaseById(id: String): ProductEntity
    suspend fun getByBarcode(barcode: String, remote: Boolean = false): ProductEntity
    suspend fun getProductMasterByBarcode(barcode: String): ProductEntity
    @Throws(Failure.EmptyData::class)
    suspend fun getBySku(sku: String): ProductEntity
    suspend fun updateAvailability(id: String, available: Boolean, remote: Boolean = false)
    suspend fun listAvailableToBundle(
        terms: String,
        page: Int = Int.one,
        size: Int = Int.thirty
    ): List<ProductEntity>

    suspend fun listParent(
        terms: String,
        page: Int = Int.one,
        size: Int = Int.thirty
    ): List<ProductEntity>

    suspend fun getGeneric(): ProductEntity
    /**
     * Like getBySku, this declares Failure.EmptyData for Java callers.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getWithoutRecipeById(id: String): ProductEntity
    suspend fun updateStatus(id: String, status: Boolean)
}
