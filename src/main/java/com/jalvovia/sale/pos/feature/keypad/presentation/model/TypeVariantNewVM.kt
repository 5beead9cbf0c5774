/*
 * Groups variants under one named type; the variant list is empty by default.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

data class TypeVariantNewVM(
    val id: String,
    val name: String,
    val variants: List<VariantNewVM> = emptyList()
)
