/*
 * Holds one variant type's id, display name and the variant options listed under it.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class TypeVariantVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val variants: List<VariantVM> = emptyList()
)
