/*
 * Assembles a full product detail from a database result that joins a product with its related
 * rows. ProductDtoDataMapper supplies the base fields. Then copy swaps in the category,
 * sub-category, brand, preparation area, taxes, preparation notes and photos, each mapped by its
 * own helper. Each helper mapper is a lazy property, created on its first use and reused by this
 * instance afterwards.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.brand.data.mapper.BrandDtoDataMapper
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.CategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.SubCategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.mapper.GlobalPreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core_model.product.ProductEntity

internal class ProductWithDetailDtoDataMapper : Mapper<ProductWithDetailDto, ProductEntity> {

    private val productDtoDataMapper by lazy { ProductDtoDataMapper() }

    private val categoryProductDtoDataMapper by lazy { CategoryProductDtoDataMapper() }

    private val subCategoryProductDtoDataMapper by lazy { SubCategoryProductDtoDataMapper() }

    private val brandDtoDataMapper by lazy { BrandDtoDataMapper() }

    private val globalPreparationAreaDtoDataMapper by lazy { GlobalPreparationAreaDtoDataMapper() }

    private val productXTaxCustomDtoDataMapper by lazy { ProductXTaxCustomDtoDataMapper() }

    private val productXPreparationNoteDtoDataMapper by lazy { ProductXPreparationNoteDtoDataMapper() }

    private val productXPhotoDtoDataMapper by lazy { ProductXPhotoDtoDataMapper() }

    /**
     * Any of these seven fields that ProductDtoDataMapper sets are overwritten here, so the joined
     * rows always win. The category goes through mapOrEmpty and is therefore never null. The
     * sub-category, brand and preparation area go through mapOrNull, so a missing relation leaves
     * the field null. Taxes, notes and photos are handed to their mappers as whole collections.
     */
    override fun map(origin: ProductWithDetailDto): ProductEntity =
        productDtoDataMapper.map(origin.product).copy(
            categoryProduct = categoryProductDtoDataMapper.mapOrEmpty(origin.categoryProduct),
            subCategoryProduct = subCategoryProductDtoDataMapper.mapOrNull(origin.subCategoryProduct),
            brand = brandDtoDataMapper.mapOrNull(origin.brand),
            globalPreparationArea = globalPreparationAreaDtoDataMapper.mapOrNull(origin.globalPreparationArea),
            taxes = productXTaxCustomDtoDataMapper.map(origin.taxes),
            preparationNotes = productXPreparationNoteDtoDataMapper.map(origin.preparationNotes),
            photos = productXPhotoDtoDataMapper.map(origin.photos),
        )

    /**
     * Mirrors the null guard of the other product mappers: a null detail gives a default
     * ProductEntity, and any other value is passed to map.
     */
    override fun mapOrEmpty(origin: ProductWithDetailDto?): ProductEntity =
        when {
            origin.isNull() -> ProductEntity()
            else -> map(origin)
        }
}
