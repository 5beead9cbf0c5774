/*
 * Renders the note row of a keypad product setup as a lazy-list item by forwarding to
 * KeypadSetupNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleCompactNoteItem(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeNoteRequest: () -> Unit
) {
    // The note comes from keypadProductSetupNew and goes through ifNullEmpty before reaching
    // KeypadSetupNote; the callback is forwarded unchanged.
    KeypadSetupNote(
        loading = loading,
        note = keypadProductSetupNew.note.ifNullEmpty(),
        onChangeNoteRequest = onChangeNoteRequest,
    )
}
