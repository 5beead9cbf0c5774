/*
 * Groups variants under one type; variants can be replaced after construction.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

data class TypeVariantVM(
    val id: String,
    val name: String,
    var variants: List<VariantVM> = listOf()
)
