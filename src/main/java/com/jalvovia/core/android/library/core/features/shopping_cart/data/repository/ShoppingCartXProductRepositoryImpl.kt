/*
 * Keeps shopping cart lines in the local database, together with each line's discounts and bundle
 * item products, which are held by two other repositories. On write, each entity is flattened into
 * a DTO that keeps only the product id. Its discounts and bundle items are then passed to their
 * repositories. On read, each row is mapped back, its product is reloaded from ProductRepository,
 * and its discounts and bundle items are attached. Update deletes a line and creates it again, so
 * the line's child rows are replaced by the ones the entity carries.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper.ShoppingCartXProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXDiscountRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShoppingCartXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ShoppingCartXProductRepository, KoinComponent {
    /**
     * These three repositories are resolved from Koin by the inject delegate on first use, not
     * through the constructor.
     */
    private val productRepository: ProductRepository by inject()
    private val shoppingCartXProductXDiscountRepository: ShoppingCartXProductXDiscountRepository by inject()
    private val shoppingCartXProductXBundleItemProductRepository: ShoppingCartXProductXBundleItemProductRepository by inject()

    /**
     * The mapper is built once, on first read, and then reused.
     */
    private val shoppingCartXProductDtoDataMapper by lazy {
        ShoppingCartXProductDtoDataMapper()
    }

    override suspend fun create(vararg shoppingCartXProducts: ShoppingCartXProductEntity) {
        // An empty call returns before any DAO or child repository is touched.
        if (shoppingCartXProducts.isEmpty()) return
        companyDatabase.shoppingCartXProductDao().add(*shoppingCartXProducts.map {
            entityToDto(it)
        }.toTypedArray())
        // Discounts from all given lines are gathered into one add call, which is skipped when
        // there are none.
        val discounts = shoppingCartXProducts.flatMap { it.discounts }
        if (discounts.isNotEmpty())
            shoppingCartXProductXDiscountRepository.add(*discounts.toTypedArray())
        val bundle = shoppingCartXProducts.flatMap { it.bundleItemProducts }
        // With no bundle items the method ends here, after the rows and discounts have been
        // written.
        if (bundle.isEmpty()) return
        shoppingCartXProductXBundleItemProductRepository.add(*bundle.toTypedArray())
    }

    /**
     * Calls the no-argument delete on the DAO and on both child repositories.
     */
    override suspend fun delete() {
        companyDatabase.shoppingCartXProductDao().delete()
        shoppingCartXProductXDiscountRepository.delete()
        shoppingCartXProductXBundleItemProductRepository.delete()
    }

    /**
     * The line row, its discounts and its bundle items are all removed by the line's id.
     */
    override suspend fun deleteById(id: String) {
        companyDatabase.shoppingCartXProductDao().deleteById(id)
        shoppingCartXProductXDiscountRepository.deleteByIdShoppingCartXProduct(id)
        shoppingCartXProductXBundleItemProductRepository.deleteByIdShoppingCartXProduct(id)
    }

    /**
     * Discounts can be removed by cart id, but bundle items are keyed by line id. The cart's lines
     * are therefore listed before their rows are deleted. If the rows went first, the list would
     * be empty and the bundle items would stay.
     */
    override suspend fun deleteByIdShoppingCart(idShoppingCart: String) {
        shoppingCartXProductXDiscountRepository.deleteByIdShoppingCart(idShoppingCart)
        companyDatabase.shoppingCartXProductDao().listByIdShoppingCart(idShoppingCart).forEach {
            shoppingCartXProductXBundleItemProductRepository.deleteByIdShoppingCartXProduct(it.id)
        }
        companyDatabase.shoppingCartXProductDao().deleteByIdShoppingCart(idShoppingCart)
    }

    override suspend fun getById(id: String): ShoppingCartXProductEntity {
        val entity = companyDatabase.shoppingCartXProductDao().getById(id)
        // A missing row is reported as Failure.EmptyData instead of returning null.
        if (entity.isNull()) throw Failure.EmptyData

        val shoppingCartXProduct = shoppingCartXProductDtoDataMapper.map(entity)
        val product = getProductToShoppingCartXProduct(shoppingCartXProduct)

        val discounts = shoppingCartXProductXDiscountRepository.listByIdShoppingCartXProduct(shoppingCartXProduct.id)
        // Whether bundle items are loaded depends on the reloaded product's type. The count passed
        // in is sumOfProducts from the mapped entity's product, not from the reloaded one.
        val bundles = if (product.productType != ProductTypeEnum.Bundle) listOf() else {
            shoppingCartXProductXBundleItemProductRepository.listByIdShoppingCartXProduct(
                shoppingCartXProduct.id,
                shoppingCartXProduct.product.sumOfProducts
            )
        }

        return shoppingCartXProduct.copy(
            product = product,
            bundleItemProducts = bundles,
            discounts = discounts
        )
    }

    /**
     * Each row costs one product lookup and one discount query, plus a bundle query when the
     * product is a Bundle.
     */
    override suspend fun listByIdShoppingCart(idShoppingCart: String): List<ShoppingCartXProductEntity> {
        return companyDatabase.shoppingCartXProductDao().listByIdShoppingCart(idShoppingCart).map { shoppingCartXProduct ->
            shoppingCartXProductDtoDataMapper.map(shoppingCartXProduct)
        }.map { shoppingCartXProductEntity ->
            val product = getProductToShoppingCartXProduct(shoppingCartXProductEntity)
            val discounts = shoppingCartXProductXDiscountRepository.listByIdShoppingCartXProduct(shoppingCartXProductEntity.id)

            val bundles = if (product.productType == ProductTypeEnum.Bundle) {
                shoppingCartXProductXBundleItemProductRepository.listByIdShoppingCartXProduct(
                    shoppingCartXProductEntity.id,
                    shoppingCartXProductEntity.product.sumOfProducts
                )
            } else {
                listOf()
            }

            shoppingCartXProductEntity.copy(
                product = product,
                bundleItemProducts = bundles,
                discounts = discounts
            )
        }
    }

    /**
     * Delete runs before create, so child rows the new entity lacks are dropped. For example, an
     * entity with no discounts leaves the line with none.
     */
    override suspend fun update(shoppingCartXProduct: ShoppingCartXProductEntity) {
        deleteById(shoppingCartXProduct.id)
        create(shoppingCartXProduct)
    }

    /**
     * Only the stored quantity changes; discounts and bundle items are left as they are.
     */
    override suspend fun updateQuantity(id: String, quantity: Double) {
        companyDatabase.shoppingCartXProductDao().updateQuantity(id, quantity)
    }

    private suspend fun getProductToShoppingCartXProduct(
        shoppingCartXProduct: ShoppingCartXProductEntity
    ): ProductEntity {
        // Any exception is printed and replaced by a default ProductEntity, so a missing product
        // doesn't make a read fail. The Bundle check then uses the default's type.
        return try {
            var product = productRepository.getBaseById(shoppingCartXProduct.product.id)
            // For a generic product, the name and price come from the cart line, because
            // entityToDto writes them only in that case.
            if (product.generic) product = product.copy(
                name = shoppingCartXProduct.product.name,
                price = shoppingCartXProduct.product.price
            )
            return product
        } catch (e: Exception) {
            e.printStackTrace()
            ProductEntity()
        }
    }

    /**
     * For a non-generic product the DTO gets an empty name and a zero price. For example, a
     * generic item priced 12.5 stores 12.5, while a catalogue item stores zero and gets its price
     * back from the product lookup on read.
     */
    private fun entityToDto(
        shoppingCartXProduct: ShoppingCartXProductEntity,
    ) = ShoppingCartXProductDto(
        id = shoppingCartXProduct.id,
        idShoppingCart = shoppingCartXProduct.idShoppingCart,
        idProduct = shoppingCartXProduct.product.id,
        quantity = shoppingCartXProduct.quantity,
        discount = shoppingCartXProduct.discount,
        percentDiscount = shoppingCartXProduct.percentDiscount,
        note = shoppingCartXProduct.note,
        preparationNotes = shoppingCartXProduct.preparationNotes,
        serialNumber = shoppingCartXProduct.serialNumber,

        name = if (shoppingCartXProduct.product.generic)
            shoppingCartXProduct.product.name
        else String.empty,

        price = if (shoppingCartXProduct.product.generic)
            shoppingCartXProduct.product.price
        else Double.zero,

        licensePlate = shoppingCartXProduct.licensePlate
    )

}
