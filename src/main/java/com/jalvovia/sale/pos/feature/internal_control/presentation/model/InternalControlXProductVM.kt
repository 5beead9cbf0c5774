/*
 * Immutable data holding one product line of an internal control for the presentation layer, with
 * child lines nested recursively in the same type.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

/**
 * Equality and copy() are generated from every field, including the nested products list; nothing
 * here checks idParent against that nesting.
 */
data class InternalControlXProductVM(
    val id: String,
    val idInternalControl: String,
    val idParent: String?,
    val name: String,
    val price: Double,
    val quantity: Double,
    val discount: Double,
    val isPercentDiscount: Boolean,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val note: String,
    val serialNumber: String?,
    val products: List<InternalControlXProductVM>,
)
