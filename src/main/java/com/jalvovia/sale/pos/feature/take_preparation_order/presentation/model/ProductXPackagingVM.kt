/*
 * Holds one packaging of a product as an immutable value, linked to that product by idProduct.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * With every field defaulted, ProductXPackagingVM() gives a blank entry whose quantity is one.
 */
data class ProductXPackagingVM(
    val id            : String                 = String.empty,
    val idProduct     : String                 = String.empty,
    val name          : String                 = String.empty,
    val quantity      : Double                 = Double.one,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit
)
