/*
 * Renders the preparation note row in the expanded layout, forwarding the same arguments as the
 * compact variant.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleExpandedPreparationNoteItem(
    loading: Boolean,
    product: ProductVM,
    onChangePreparationNote: (String) -> Unit
) {
    KeypadSetupPreparationNote(
        loading = loading,
        product = product,
        onChangePreparationNote = onChangePreparationNote
    )
}
