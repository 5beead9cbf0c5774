/*
 * Carries the same product values as SaleVoidXProductNewVM, with the price field named price;
 * because selected is a val, changing it means building a new instance, for example with copy().
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

data class SaleVoidXProductVM(
    val id: String,
    val name: String,
    val price: String,
    val quantity: Double,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val selected: Boolean = false,
)
