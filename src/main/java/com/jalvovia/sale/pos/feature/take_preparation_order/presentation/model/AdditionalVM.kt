/*
 * Immutable data class describing one additional item on a preparation order, with its quantity,
 * unit of measurement, preparation area and quantity limit.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Every field has a default, so AdditionalVM() gives quantity and maxQuantity Double.one, the Unit
 * measurement type, no preparation area and unlimited set to true.
 */
data class AdditionalVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val quantity: Double = Double.one,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val idGlobalAreaOfPreparationArea: String? = null,
    val unlimited: Boolean = true,
    val maxQuantity: Double = Double.one
)
