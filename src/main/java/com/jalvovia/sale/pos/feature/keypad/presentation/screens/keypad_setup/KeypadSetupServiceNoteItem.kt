/*
 * Builds a lazy-list item body that shows the setup's note and sends taps to onChangeNoteRequest.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

/**
 * The note goes through ifNullEmpty before it reaches KeypadSetupNote. The loading flag and the
 * callback are passed on unchanged.
 */
internal fun KeypadSetupServiceNoteItem(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNoteRequest: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    KeypadSetupNote(loading, keypadProductSetupNew.note.ifNullEmpty(), onChangeNoteRequest)
}
