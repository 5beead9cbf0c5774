/*
 * Department presentation model with an id, a name and a nested ProvinceVM list that defaults to
 * empty.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class DepartmentVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val provinces: List<ProvinceVM> = emptyList()
)
