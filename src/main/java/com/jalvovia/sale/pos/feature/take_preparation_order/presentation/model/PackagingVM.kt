/*
 * Describes a packaging option tied to a product through idProduct, with quantity, sale price,
 * currency, unit type and an optional flag.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

/**
 * By default the quantity is 1.0, the price 0.0, the currency Pen and the unit type Unit.
 */
data class PackagingVM
(
    val id: String = "",
    val idProduct: String = "",
    val name: String = "",
    val quantity: Double = 1.0,
    val salePrice: Double = 0.0,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val optional: Boolean = false,
)
