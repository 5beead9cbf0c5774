/*
 * A single named variant that carries idTypeVariant beside its own id and name.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

data class VariantNewVM(
    val id: String,
    val name: String,
    val idTypeVariant: String
)
