/*
 * Immutable id and name pair for an attention area, both defaulting to String.empty.
 */
package com.jalvovia.core.android.library.core_model.attention_area

import com.jalvovia.common.android.library.extensions_base.empty

data class AttentionAreaEntity(
    val id: String = String.empty,
    val name: String = String.empty
)
