/*
 * Maps a joined row of an additional-product link plus its product and category into one
 * ProductXAdditionalEntity. The link fields come from ProductXAdditionalDtoDataMapper first, then
 * copy replaces the id-only product it built with the fully mapped product.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXAdditionalWithDetailDto
import com.jalvovia.core.android.library.core_model.product.ProductXAdditionalEntity

class ProductXAdditionalWithDetailDtoDataMapper : Mapper<ProductXAdditionalWithDetailDto, ProductXAdditionalEntity> {
    /**
     * Both helper mappers are created lazily on first use and then shared by every later call on
     * this instance.
     */
    private val productXAdditionalDtoDataMapper by lazy { ProductXAdditionalDtoDataMapper() }
    private val productWithCategoryProductDtoDataMapper by lazy { ProductWithCategoryProductDtoDataMapper() }

    /**
     * mapOrEmpty lets a row with no product detail still map, giving the link an empty product.
     */
    override fun map(origin: ProductXAdditionalWithDetailDto): ProductXAdditionalEntity = productXAdditionalDtoDataMapper
        .map(origin.productXAdditional)
        .copy(product = productWithCategoryProductDtoDataMapper.mapOrEmpty(origin.productWithCategoryProduct))

    override fun mapOrEmpty(origin: ProductXAdditionalWithDetailDto?): ProductXAdditionalEntity =
        if (origin.isNull()) ProductXAdditionalEntity() else map(origin!!)
}
