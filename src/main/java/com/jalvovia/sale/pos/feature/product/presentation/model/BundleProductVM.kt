/*
 * Immutable model of one product inside a bundle section, holding both the product's own prices
 * and custom prices with a quantity and a default flag. Every field has a default, so it can be
 * built without arguments.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

data class BundleProductVM(
    val idProduct: String = String.empty,
    val idBundleSection: String = String.empty,
    val customPrice: Double = Double.zero,
    val customSalePrice: Double = Double.zero,
    val productPrice: Double = Double.zero,
    val productSalePrice: Double = Double.zero,
    val quantity: Double = Double.one,
    val default: Boolean = false,
    val name: String = String.empty,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit
)
