/*
 * Plain data holder with an empty id, a quantity of one, and a null idGlobalAreaOfPreparationArea
 * by default.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

data class ProductXAdditionalVM(
    val id: String = String.empty,
    val quantity: Double = Double.one,
    val idGlobalAreaOfPreparationArea: String? = null
)
