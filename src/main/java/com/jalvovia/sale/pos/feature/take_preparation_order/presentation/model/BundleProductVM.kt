/*
 * Holds one product entry of a bundle as an immutable value. Every property has a default, so it
 * can be built with no arguments. Data-class equality, hashing and copy use all nine properties,
 * so a change means making a copy.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

data class BundleProductVM (
    val idBundleSection: String = String.empty,
    val idProduct: String = String.empty,
    val name: String = String.empty,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val quantity: Double = Double.one,
    val available: Boolean = true,
    val included: Boolean = true,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val idGlobalAreaOfPreparationArea: String? = null
)
