/*
 * Value holder for one keypad entry that points at a product, with its type, availability and an
 * optional parent product id.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * The defaults describe an available Simple product with no parent. idProductParent is null, not
 * empty, when there is no parent.
 */
data class KeypadProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val idProduct: String = String.empty,
    val idProductParent: String? = null,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val available: Boolean = true
)
