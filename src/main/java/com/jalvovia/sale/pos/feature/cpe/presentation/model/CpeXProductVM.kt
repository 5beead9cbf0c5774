/*
 * Holds one product line of a document as an immutable value. Every property has a default, so a
 * bare constructor call yields a line with no text and zero amounts.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Defaults are empty text, zero numbers, UnitMeasurementTypeEnum.Unit and CurrencyEnum.Pen. Being
 * a data class, it compares by value, and changes go through copy(), which returns a new instance.
 */
data class CpeXProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val price: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val quantity: Double = Double.zero,
    val description: String = String.empty,
    val licencePlate: String = String.empty,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val currency: CurrencyEnum = CurrencyEnum.Pen
)
