/*
 * Pairs one keypad row with its optional product and category details, so a keypad with no linked
 * product carries a null product.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto

data class KeypadWithDetailDto(
    val keypad: KeypadDto,
    val product: ProductWithCategoryProductDto?
)
