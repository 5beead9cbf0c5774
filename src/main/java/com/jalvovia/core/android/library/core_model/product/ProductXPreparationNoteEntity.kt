/*
 * Pairs a product id with a free-text preparation note string.
 */
package com.jalvovia.core.android.library.core_model.product

data class ProductXPreparationNoteEntity(
    val idProduct: String,
    val preparationNote: String
)
