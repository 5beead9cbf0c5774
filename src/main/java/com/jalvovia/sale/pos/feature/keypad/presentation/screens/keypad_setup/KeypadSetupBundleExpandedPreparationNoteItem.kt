/*
 * Shows a product's preparation note in the expanded bundle layout as one lazy list item. Its
 * lambda makes the same KeypadSetupPreparationNote call as the compact preparation note item, and
 * invoke forwards scope, composer and flags to it.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

internal class KeypadSetupBundleExpandedPreparationNoteItem(
	private val loading: Boolean,
	private val product: ProductVM,
	private val onChangePreparationNote: (String) -> Unit
): Function3<LazyItemScope, Composer, Int, Unit> {
		private val content: @Composable LazyItemScope.() -> Unit = {
		KeypadSetupPreparationNote(loading, product, onChangePreparationNote)
	}

	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		(content as ComposableLambda).invoke(scope, composer, changed)
	}
}
