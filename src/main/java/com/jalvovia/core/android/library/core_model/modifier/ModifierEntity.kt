/*
 * Holds one modifier with its sale price, tied to its group through idModifierGroup; every field
 * has a default, so it can be built with no arguments.
 */
package com.jalvovia.core.android.library.core_model.modifier

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class ModifierEntity(
    val id: String = String.Companion.empty,
    val name: String = String.Companion.empty,
    val salePrice: Double = Double.Companion.zero,
    val idModifierGroup: String = String.Companion.empty
)
