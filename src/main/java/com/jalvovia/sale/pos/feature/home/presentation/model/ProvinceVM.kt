/*
 * Holds a province with its id, name and districts, which default to an empty list.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class ProvinceVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val districts: List<DistrictVM> = emptyList()
)
