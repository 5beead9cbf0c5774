/*
 * Describes one variant option by id and name, enabled by default unless set otherwise.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class VariantVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val enabled: Boolean = true,
)
