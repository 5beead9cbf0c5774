/*
 * Turns a stored keypad DTO into the domain KeypadEntity. Most fields are copied one to one. Color
 * and name pass through ifNullEmpty, and the product is built from the id alone, so callers
 * needing full product data must fill it in afterwards. mapOrEmpty is the null-tolerant entry
 * point and hands any non-null input to map.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class KeypadDtoDataMapper : Mapper<KeypadDto, KeypadEntity> {

    /**
     * Has no side effects; a DTO with idProduct null gives product null, not an empty
     * ProductEntity.
     */
    override fun map(origin: KeypadDto): KeypadEntity =
        KeypadEntity(
            id = origin.id,
            idMultiKeypad = origin.idMultiKeypad,
            keypadType = origin.keypadType,
            idParent = origin.idParent,
            color = origin.color.ifNullEmpty(),
            name = origin.name.ifNullEmpty(),
            // Only the product id is known here; the rest of the product stays at its defaults
            product = origin.idProduct?.let { productId ->
                ProductEntity(id = productId)
            },
            position = origin.position,
            photo = origin.photo
        )

    /**
     * A null input returns KeypadEntity built from its constructor defaults, not a mapped value.
     */
    override fun mapOrEmpty(origin: KeypadDto?): KeypadEntity =
        if (origin.isNull()) {
            KeypadEntity()
        } else {
            map(origin)
        }
}
