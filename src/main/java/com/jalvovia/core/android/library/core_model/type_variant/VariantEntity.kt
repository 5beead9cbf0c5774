/*
 * Describes one variant, linked to its type through idTypeVariant, with String.empty defaults.
 */
package com.jalvovia.core.android.library.core_model.type_variant

import com.jalvovia.common.android.library.extensions_base.empty

data class VariantEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val idTypeVariant: String = String.empty
)
