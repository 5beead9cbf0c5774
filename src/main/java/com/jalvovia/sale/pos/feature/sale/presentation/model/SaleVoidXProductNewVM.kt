/*
 * Immutable holder of one product's values: its sale price as text, its quantity as a decimal, its
 * unit type, and a selection flag that is false unless set.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

data class SaleVoidXProductNewVM(
    val id: String,
    val name: String,
    val salePrice: String,
    val quantity: Double,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val selected: Boolean = false,
)
