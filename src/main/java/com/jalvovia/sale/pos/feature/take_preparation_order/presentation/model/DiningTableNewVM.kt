/*
 * Immutable table value pairing an id and name with an AttentionAreaVM, which defaults to a new
 * AttentionAreaVM().
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class DiningTableNewVM (
    val id: String = String.empty,
    val name: String = String.empty,
    val attentionArea: AttentionAreaVM = AttentionAreaVM()
)
