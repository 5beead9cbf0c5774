package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Preparation note row of the compact bundle layout; edits come back as the new text through
 * onChangePreparationNote.
 */
internal class KeypadSetupBundleCompactPreparationNoteItem(
	private val loading: Boolean,
	private val product: ProductVM,
	private val onChangePreparationNote: (String) -> Unit
): Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		// Skip recomposition when nothing changed and the composer allows it
		if ((p3 and 0x51 xor 0x10) == 0 && p2.skipping) p2.skipToGroupEnd()
		else KeypadSetupPreparationNote(loading, product, onChangePreparationNote, p2, 0)
	}
}
