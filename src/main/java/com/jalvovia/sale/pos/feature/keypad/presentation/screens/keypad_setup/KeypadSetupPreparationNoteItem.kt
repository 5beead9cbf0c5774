/*
 * Wraps KeypadSetupPreparationNote so a lazy list row is built once with its loading flag, product
 * and note callback, then drawn by calling the instance.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupPreparationNoteItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val onChangePreparationNote: (String) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The callback is passed on unchanged, so note edits go straight to the caller's handler.
        KeypadSetupPreparationNote(
            loading = loading,
            product = product,
            onChangePreparationNote = onChangePreparationNote
        )
    }

}
