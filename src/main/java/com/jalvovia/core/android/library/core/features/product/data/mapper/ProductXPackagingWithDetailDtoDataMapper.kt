/*
 * Maps a joined row of a packaging link and its product with category into one
 * ProductXPackagingEntity. The link fields come from ProductXPackagingDtoDataMapper first, then
 * copy swaps its id-only product for the one ProductWithCategoryProductDtoDataMapper builds.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXPackagingWithDetailDto
import com.jalvovia.core.android.library.core_model.product.ProductXPackagingEntity

class ProductXPackagingWithDetailDtoDataMapper : Mapper<ProductXPackagingWithDetailDto, ProductXPackagingEntity> {
    /**
     * The helper mappers are built lazily, once per instance, and shared by every map call.
     */
    private val productXPackagingDtoDataMapper by lazy { ProductXPackagingDtoDataMapper() }
    private val productWithCategoryProductDtoDataMapper by lazy { ProductWithCategoryProductDtoDataMapper() }

    override fun map(origin: ProductXPackagingWithDetailDto): ProductXPackagingEntity =
        productXPackagingDtoDataMapper.map(origin.productXPackaging).copy(
            product = productWithCategoryProductDtoDataMapper.mapOrEmpty(origin.productWithCategoryProduct)
        )

    override fun mapOrEmpty(origin: ProductXPackagingWithDetailDto?): ProductXPackagingEntity =
        if (origin.isNull()) ProductXPackagingEntity() else map(origin!!)
}
