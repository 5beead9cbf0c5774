/*
 * Describes one key of a multi-keypad, with its type, optional parent key, position and optional
 * linked product.
 */
package com.jalvovia.core.android.library.core_model.keypad

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Name, photo, color and product can change after construction, and changing them changes equals
 * and hashCode.
 */
data class KeypadEntity(
    val id: String = String.empty,
    val idMultiKeypad: String = String.empty,
    val keypadType: KeypadTypeEnum = KeypadTypeEnum.Product,
    val idParent: String? = null,
    val position: Int = Int.zero,
    var name: String = String.empty,
    var photo: String? = null,
    var color: String = String.empty,
    var product: ProductEntity? = null
)
