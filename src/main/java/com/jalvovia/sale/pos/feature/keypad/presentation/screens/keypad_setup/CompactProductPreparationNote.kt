/*
 * Renders a product's preparation note as a lazy list item through KeypadSetupPreparationNote; the
 * constructor values are read-only, so showing new data means building a new instance.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

class CompactProductPreparationNote(
    private val loading: Boolean,
    private val product: ProductVM,
    private val onChangePreparationNote: (preparationNote: String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
    }
}
