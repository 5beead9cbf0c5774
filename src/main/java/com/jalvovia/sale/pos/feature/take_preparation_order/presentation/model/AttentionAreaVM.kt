/*
 * Holds an attention area's id and name, both defaulting to String.empty.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class AttentionAreaVM(
    val id: String = String.empty,
    val name: String = String.empty
)
