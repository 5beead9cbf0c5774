/*
 * Holds a warehouse record; every field has a default, so it can be built empty.
 */
package com.jalvovia.core.android.library.core_model.warehouse

import com.jalvovia.common.android.library.extensions_base.empty

data class WarehouseEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val main: Boolean = true,
    val pointOfSale: Boolean = false,
    val egressOrder: Boolean = false
)
