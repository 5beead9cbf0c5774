/*
 * Builds a lazy-list item body that hands the loading flag, the whole product and the
 * preparation-note callback straight to KeypadSetupPreparationNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

internal fun KeypadSetupServicePreparationNoteItem(
    loading: Boolean,
    product: ProductVM,
    onChangePreparationNote: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
}
