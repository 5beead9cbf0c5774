/*
 * Renders a product's preparation note row in the compact layout by forwarding all arguments to
 * KeypadSetupPreparationNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleCompactPreparationNoteItem(
    loading: Boolean,
    product: ProductVM,
    onChangePreparationNote: (String) -> Unit
) {
    // Nothing is adapted here, so the String given to onChangePreparationNote comes from
    // KeypadSetupPreparationNote.
    KeypadSetupPreparationNote(
        loading = loading,
        product = product,
        onChangePreparationNote = onChangePreparationNote
    )
}
