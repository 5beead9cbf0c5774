/*
 * Holds one variant. idTypeVariant is a plain String that nothing here checks against any
 * TypeVariantVM id.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class VariantVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val idTypeVariant: String = String.empty,
)
