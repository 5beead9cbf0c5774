/*
 * Holds a named list of VariantVM entries; every field has a default, so TypeVariantVM() is valid.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class TypeVariantVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val variants: List<VariantVM> = listOf(),
)
