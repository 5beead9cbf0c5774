package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

/**
 * Note row of the compact bundle layout. A tap only raises onChangeNoteRequest, and no text is
 * passed back from here.
 */
internal class KeypadSetupBundleCompactNoteItem(
	private val loading: Boolean,
	private val keypadProductSetupNew: KeypadProductSetupNewVM,
	private val onChangeNoteRequest: () -> Unit
): Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		// Skip recomposition when nothing changed and the composer allows it
		if ((p3 and 0x51 xor 0x10) == 0 && p2.skipping) p2.skipToGroupEnd()
		else KeypadSetupNote(loading, ifNullEmpty(keypadProductSetupNew.note), onChangeNoteRequest, p2, 0)
	}
}
