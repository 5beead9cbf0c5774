/*
 * Fetches one product by id from the remote source and stores it locally, together with the brand,
 * category and type variants it carries, each in its own repository. execute reads first, then
 * adds the related records, adds the product itself last and returns the fetched entity.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductGetRemoteAndAddInteractor(
    private val brandRepository: BrandRepository,
    private val categoryProductRepository: CategoryProductRepository,
    private val productRepository: ProductRepository,
    private val typeVariantRepository: TypeVariantRepository
) : Interactor<ProductGetRemoteAndAddInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        val entity = productRepository.getById(
            id = params.id,
            remote = true
        )

        // The brand is nullable, so it is added only when present; the category is always added.
        entity.brand?.let { brandRepository.add(it) }
        categoryProductRepository.add(arrayOf(entity.categoryProduct))
        // The spread turns the list into varargs, so an empty list still calls add, with no
        // arguments.
        typeVariantRepository.add(*entity.typeVariants.toTypedArray())
        // The product is added after the brand, category and variants it refers to.
        productRepository.add(entity)

        return entity
    }

    data class Params(val id: String)

}
