/*
 * Draws a child product's preparation note as a lazy list item by forwarding the loading flag, the
 * child product and the edit callback unchanged to KeypadSetupPreparationNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

class CompactProductChildPreparationNote(
    private val loading: Boolean,
    private val productChild: ProductVM,
    private val onChangePreparationNote: (preparationNote: String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupPreparationNote(loading, productChild, onChangePreparationNote)
    }
}
