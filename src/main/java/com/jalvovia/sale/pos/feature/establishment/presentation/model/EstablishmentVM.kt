/*
 * Establishment id and name, both defaulting to String.empty when omitted.
 */
package com.jalvovia.sale.pos.feature.establishment.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class EstablishmentVM(
    val id: String = String.empty,
    val name: String = String.empty
)
