/*
 * Holds a keypad's id, name and searchMultiKeypad flag, false by default.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

data class MultiKeypadVM
    (
    val id: String = "",
    val name: String = "",
    val searchMultiKeypad: Boolean = false,
)
