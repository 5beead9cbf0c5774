/*
 * Builds a KeypadEntity from a keypad row joined with its product details. It first maps the plain
 * keypad through KeypadDtoDataMapper, then swaps the id-only product for one mapped from the
 * joined product data. The nested mappers are created lazily, once for each instance of this
 * mapper.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.custom.KeypadWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductWithCategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity

class KeypadWithDetailDtoDataMapper : Mapper<KeypadWithDetailDto, KeypadEntity> {

    private val keypadDtoDataMapper: KeypadDtoDataMapper by lazy {
        KeypadDtoDataMapper()
    }

    private val productWithCategoryProductDtoDataMapper: ProductWithCategoryProductDtoDataMapper by lazy {
        ProductWithCategoryProductDtoDataMapper()
    }

    /**
     * The product set by keypadDtoDataMapper is always overwritten by copy, so its id-only value
     * never reaches the caller; whatever mapOrNull returns for origin.product becomes the product.
     */
    override fun map(origin: KeypadWithDetailDto): KeypadEntity =
        keypadDtoDataMapper.map(origin = origin.keypad)
            .copy(
                product = productWithCategoryProductDtoDataMapper.mapOrNull(
                    origin = origin.product
                )
            )

    /**
     * A null input returns KeypadEntity built from its constructor defaults, skipping both nested
     * mappers.
     */
    override fun mapOrEmpty(origin: KeypadWithDetailDto?): KeypadEntity =
        if (origin.isNull()) {
            KeypadEntity()
        } else {
            map(origin)
        }
}
