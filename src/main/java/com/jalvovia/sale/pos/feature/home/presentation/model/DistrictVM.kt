/*
 * District presentation model holding only an id and a name, both defaulting to String.empty.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class DistrictVM(
    val id: String = String.empty,
    val name: String = String.empty
)
