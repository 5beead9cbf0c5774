/*
 * Creates a product from a master record and then stores its parts: the repository creates it from
 * id, name and price and returns a new id, the full product is fetched by that id, and its brand,
 * category, type variants and the product itself are added to their repositories before it is
 * returned. The order matters, since every add needs the fetched product, and any throwing call
 * stops the later adds.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductCreateFromMasterInteractor(
    private val brandRepository: BrandRepository,
    private val categoryProductRepository: CategoryProductRepository,
    private val productRepository: ProductRepository,
    private val typeVariantRepository: TypeVariantRepository,
): Interactor<ProductCreateFromMasterInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params) = with(params) {
        val productId = productRepository.createFromMaster(
            id = id,
            name = name,
            price = price,
        )

        val product = productRepository.getById(
            productId,
            true,
        )

        // A product with no brand skips this add, while category and type variants are always
        // added, even when the variant list is empty.
        product.brand?.also {
            brandRepository.add(it)
        }

        categoryProductRepository.add(arrayOf(product.categoryProduct))

        typeVariantRepository.add(*product.typeVariants.toTypedArray())

        productRepository.add(product)

        return@with product
    }

    data class Params(
        val id: String,
        val name: String,
        val price: Double,
    )
}
