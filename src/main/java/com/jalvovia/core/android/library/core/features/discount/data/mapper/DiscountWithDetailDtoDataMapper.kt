/*
 * Builds a complete DiscountEntity from a DiscountWithDetailDto. It maps the base discount row
 * first, then fills the five related lists, using one child mapper per list. Each child mapper is
 * created lazily and reused on later calls.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.custom.DiscountWithDetailDto
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity

class DiscountWithDetailDtoDataMapper: Mapper<DiscountWithDetailDto, DiscountEntity> {

    /**
     * A child mapper is only constructed the first time its list has an element, because the
     * lambda that uses it runs once per element.
     */
    private val discountDtoDataMapper by lazy { DiscountDtoDataMapper() }
    private val discountScheduleDtoDataMapper by lazy { DiscountScheduleDtoDataMapper() }
    private val discountXCategoryProductDtoDataMapper by lazy { DiscountXCategoryProductDtoDataMapper() }
    private val discountXCategoryProductToReceiveDtoDataMapper by lazy { DiscountXCategoryProductToReceiveDtoDataMapper() }
    private val discountXProductDtoDataMapper by lazy { DiscountXProductDtoDataMapper() }
    private val discountXProductToReceiveDtoDataMapper by lazy { DiscountXProductToReceiveDtoDataMapper() }

    override fun map(origin: DiscountWithDetailDto) : DiscountEntity {
        // copy replaces all five list fields, so any list values DiscountDtoDataMapper sets are
        // discarded. Each list keeps its source order and length, and an empty source gives an
        // empty list.
        return discountDtoDataMapper.map(origin.discount).copy(
            discountSchedules = origin.discountSchedules.map { discountScheduleDtoDataMapper.map(it) },
            discountCategoryProducts = origin.discountCategoryProducts.map { discountXCategoryProductDtoDataMapper.map(it) },
            discountCategoryProductsToReceive = origin.discountCategoryProductsToReceive.map { discountXCategoryProductToReceiveDtoDataMapper.map(it) },
            discountProducts = origin.discountProducts.map { discountXProductDtoDataMapper.map(it) },
            discountProductsToReceive = origin.discountProductsToReceive.map { discountXProductToReceiveDtoDataMapper.map(it) }
        )
    }

    override fun mapOrEmpty(origin: DiscountWithDetailDto?) : DiscountEntity {
        // When isNull reports no input, this returns a default-constructed DiscountEntity, so the
        // !! is only reached after that check.
        return if (isNull(origin)) DiscountEntity() else map(origin!!)
    }

}
