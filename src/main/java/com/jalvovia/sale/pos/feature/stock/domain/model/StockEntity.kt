/*
 * Plain domain model for a product's stock row, holding its identity, display fields, quantity
 * thresholds and tracking flags, with no behaviour of its own.
 */
package com.jalvovia.sale.pos.feature.stock.domain.model

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every field has a default, so StockEntity() yields an inactive Simple product measured per Unit
 * with zero stock and thresholds; only photo may be null.
 */
data class StockEntity(
    val id: String = String.empty,
    val idProduct: String = String.empty,

    val name: String = String.empty,
    val sku: String = String.empty,
    val photo: String? = null,

    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val stock: Double = Double.zero,
    val stockMedium: Double = Double.zero,
    val stockLow: Double = Double.zero,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val isSerialNumberTracking: Boolean = false,
    val isActive: Boolean = false
)
