/*
 * Holds one ranked row, the element type both ranking interactors return.
 */
package com.jalvovia.sale.pos.feature.ranking.domain.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every field has a default (zero numbers, empty strings, null photo, Unit measurement, Pen
 * currency), so RankingEntity() builds with no arguments.
 */
data class RankingEntity(
    val position: Int = Int.zero,
    val photo: String? = null,
    val name: String = String.empty,
    val description: String = String.empty,
    val quantity: Double = Double.zero,
    val saleCount: Int = Int.zero,
    val amount: Double = Double.zero,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val sku: String = String.empty
)
