/*
 * Holds one variant; all three fields must be given.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

data class VariantVM(
    val id: String,
    val name: String,
    val idTypeVariant: String
)
