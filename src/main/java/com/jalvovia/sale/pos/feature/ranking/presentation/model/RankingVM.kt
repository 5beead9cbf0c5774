/*
 * Holds one display row of a ranking: position, product texts, quantity with its unit measurement
 * type, amount as text, sale count and an optional photo.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

data class RankingVM(
    val position: Int = Int.one,
    val name: String = String.empty,
    val description: String = String.empty,
    val sku: String = String.empty,
    val quantity: Double = Double.zero,
    val amount: String = String.empty,
    val saleCount: Int = Int.zero,
    val photo: String? = null,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit
)
