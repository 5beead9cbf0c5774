/*
 * Groups ModifierVM entries under an id and name, with a required flag and maxToPick.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

data class ModifierGroupVM
(
    val id: String = "",
    val name: String = "",
    val required: Boolean = false,
    val maxToPick: Int = 0,
    val modifiers: List<ModifierVM> = emptyList()

)
