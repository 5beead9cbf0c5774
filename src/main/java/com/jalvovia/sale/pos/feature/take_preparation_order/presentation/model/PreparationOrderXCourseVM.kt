/*
 * Holds one course's product list, its sequence (1 by default) and a loading flag.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

data class PreparationOrderXCourseVM
(
    val loading: Boolean = false,
    val id: String = "",
    val sequence: Int = 1,
    val products: List<PreparationOrderXProductVM> = emptyList()
)
