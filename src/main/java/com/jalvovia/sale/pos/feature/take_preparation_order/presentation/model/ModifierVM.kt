/*
 * Holds one modifier's sale price, currency and default flag; idModifierGroup links it to a group,
 * and currency defaults to Pen.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum

data class ModifierVM(
    val id: String = "",
    val idModifierGroup: String = "",

    val name: String = "",
    val salePrice: Double = 0.0,

    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val default: Boolean = false,
)
