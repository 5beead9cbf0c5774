/*
 * Shows a product's preparation note inside a lazy list by passing the loading flag, the product
 * and the change callback directly to KeypadSetupPreparationNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

class ExpandedProductPreparationNote(
    private val loading: Boolean,
    private val product: ProductVM,
    private val onChangePreparationNote: (preparationNote: String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
    }
}
