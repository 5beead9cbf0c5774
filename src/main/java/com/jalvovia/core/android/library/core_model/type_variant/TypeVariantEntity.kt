/*
 * Groups a variant type's id and name with its variants, with String.empty and emptyList defaults.
 */
package com.jalvovia.core.android.library.core_model.type_variant

import com.jalvovia.common.android.library.extensions_base.empty

data class TypeVariantEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val variants: List<VariantEntity> = emptyList()
)
