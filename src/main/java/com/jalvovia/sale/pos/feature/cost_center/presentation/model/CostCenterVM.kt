/*
 * Holds a cost center's id and name for display; both default to String.empty.
 */
package com.jalvovia.sale.pos.feature.cost_center.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class CostCenterVM(
    val id: String = String.empty,
    val name: String = String.empty,
)
