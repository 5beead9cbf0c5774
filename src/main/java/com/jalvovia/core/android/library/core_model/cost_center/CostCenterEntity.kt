/*
 * Holds a cost center's id and name, both defaulting to String.empty.
 */
package com.jalvovia.core.android.library.core_model.cost_center

import com.jalvovia.common.android.library.extensions_base.empty

data class CostCenterEntity(
    val id: String = String.empty,
    val name: String = String.empty
)
