/*
 * Pairs a serial number's name with a selection flag that can be changed in place, without
 * copying.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.model

data class SerialNumberVM(
    val name: String,
    var isSelected: Boolean
)
