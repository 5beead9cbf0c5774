/*
 * Data holder for a global preparation area: id, name and color, all strings defaulting to
 * String.empty.
 */
package com.jalvovia.core.android.library.core_model.global_preparation_area

import com.jalvovia.common.android.library.extensions_base.empty

data class GlobalPreparationAreaEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val color: String = String.empty,
)
