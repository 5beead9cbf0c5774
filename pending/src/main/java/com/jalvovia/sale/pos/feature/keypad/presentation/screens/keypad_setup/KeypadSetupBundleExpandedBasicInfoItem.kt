package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Basic information row of the expanded bundle layout. The false and null arguments are fixed, so
 * only loading and product vary.
 */
internal class KeypadSetupBundleExpandedBasicInfoItem(
	private val loading: Boolean,
	private val product: ProductVM
): Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		// Skip recomposition when nothing changed and the composer allows it
		if ((p3 and 0x51 xor 0x10) == 0 && p2.skipping) p2.skipToGroupEnd()
		else KeypadSetupBasicInformation(loading, false, product, null, p2, 48, 8)
	}
}
