/*
 * Renders the note row of the keypad product setup list as a lazy list item, passing the loading
 * flag, the setup's note after ifNullEmpty and the note change callback to KeypadSetupNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

class CompactNote(
    private val loading: Boolean,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onChangeNoteRequest: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupNote(
            loading,
            keypadProductSetupNew.note.ifNullEmpty(),
            onChangeNoteRequest
        )
    }
}
