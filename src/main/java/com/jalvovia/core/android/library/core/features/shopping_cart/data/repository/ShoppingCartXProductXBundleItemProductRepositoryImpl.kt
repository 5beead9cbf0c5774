/*
 * Stores and reads the bundle item products chosen for shopping-cart products through the company
 * database's DAO. On write, each domain entity becomes a DTO; on read, each row is mapped back to
 * an entity and its full bundle item product is reloaded from the injected
 * BundleItemProductRepository. Only the bundle item id and product id link a stored row to its
 * bundle item product. Koin resolves the bundle repository on first access, and the mapper is
 * built lazily once per repository instance.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper.ShoppingCartXProductXBundleItemProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShoppingCartXProductXBundleItemProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ShoppingCartXProductXBundleItemProductRepository, KoinComponent {

    private val bundleItemProductRepository: BundleItemProductRepository by inject()

    private val shoppingCartXProductXBundleItemProductDtoDataMapper by lazy {
        ShoppingCartXProductXBundleItemProductDtoDataMapper()
    }


    /**
     * Each entity is converted with entityToDto, and the list becomes an array so it can be spread
     * back into the DAO's vararg add. Passing no entities hands the DAO an empty call.
     */
    override suspend fun add(vararg shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductEntity) =
        companyDatabase.shoppingCartXProductXBundleItemProductDao()
            .add(*(shoppingCartXProductXBundleItemProducts.map { entityToDto(it) }
                .toTypedArray()))


    override suspend fun delete() =
        companyDatabase.shoppingCartXProductXBundleItemProductDao().delete()

    override suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String) =
        companyDatabase.shoppingCartXProductXBundleItemProductDao()
            .deleteByIdShoppingCartXProduct(
                idShoppingCartXProduct = idShoppingCartXProduct
            )

    override suspend fun listByIdShoppingCartXProduct(
        idShoppingCartXProduct: String,
        isSumOfProducts: Boolean
    ): List<ShoppingCartXProductXBundleItemProductEntity> {

        // Returns rows in the order the DAO gives them. An id with no rows yields an empty list
        // and triggers no bundle lookups.
        return companyDatabase.shoppingCartXProductXBundleItemProductDao()
            .listByIdShoppingCartXProduct(
                idShoppingCartXProduct = idShoppingCartXProduct
            )
            .map {
                // The lookups run one after another, one repository call per row, so ten rows mean
                // ten calls.
                getProductToShoppingCartXProductXBundleItemProduct(
                    shoppingCartXProductXBundleItemProduct = shoppingCartXProductXBundleItemProductDtoDataMapper.map(it)
                )
            }
    }

    /**
     * Keeps only the two ids of the nested bundle item product and drops its other fields. Reads
     * rebuild them through getProductToShoppingCartXProductXBundleItemProduct.
     */
    private fun entityToDto(
        shoppingCartXProductXBundleItemProduct: ShoppingCartXProductXBundleItemProductEntity
    ) = ShoppingCartXProductXBundleItemProductDto(
        idShoppingCartXProduct = shoppingCartXProductXBundleItemProduct.idShoppingCartXProduct,
        idBundleItem = shoppingCartXProductXBundleItemProduct.bundleItemProduct.idBundleItem,
        idProduct = shoppingCartXProductXBundleItemProduct.bundleItemProduct.product.id,
        isIncluded = shoppingCartXProductXBundleItemProduct.included,
        note = shoppingCartXProductXBundleItemProduct.note,
        preparationNotes = shoppingCartXProductXBundleItemProduct.preparationNotes
    )

    // Falls back to the stored item when the bundle item product can't be loaded.
    private suspend fun getProductToShoppingCartXProductXBundleItemProduct(
        shoppingCartXProductXBundleItemProduct: ShoppingCartXProductXBundleItemProductEntity
    ) =
        try {
            bundleItemProductRepository.getByIdBundleItemAndIdProduct(
                idBundleItem = shoppingCartXProductXBundleItemProduct
                    .bundleItemProduct
                    .idBundleItem,
                idProduct = shoppingCartXProductXBundleItemProduct
                    .bundleItemProduct
                    .product.id
            ).let {
                // Replaces only the bundle item product, so the cart-product id, included flag,
                // note and preparation notes stay as stored.
                shoppingCartXProductXBundleItemProduct.copy(
                    bundleItemProduct = it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            shoppingCartXProductXBundleItemProduct
        }
}
