/*
 * Holds one stock entry for a grid list panel and makes it Parcelable. Every field has a default,
 * so StockVM() builds an empty entry with zero stock, Low level, Simple type and Unit measurement.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.model

import android.os.Parcelable

import com.jalvovia.common.android.library.enums.LevelIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockVM(
    val id: String = String.empty,
    val idProduct: String = String.empty,
    val name: String = String.empty,
    val sku: String = String.empty,
    val photo: String? = null,
    val stock: Double = Double.zero,
    val levelIndicator: LevelIndicatorEnum = LevelIndicatorEnum.Low,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,

    val isSerialNumberTracking: Boolean = false,
    val isActive: Boolean = false,
) : GridListPanelVM, Parcelable {
    /**
     * The panel key comes from id, not idProduct, and is empty by default.
     */
    override val idKey: String
        get() = id
}
