/*
 * Shows the bundle setup note as one lazy list item. The stored lambda calls KeypadSetupNote with
 * the loading flag, the setup's note after ifNullEmpty and the change-request callback. invoke
 * runs that lambda with the item scope, composer and change flags it receives.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

internal class KeypadSetupBundleCompactNoteItem(
	private val loading: Boolean,
	private val keypadProductSetupNew: KeypadProductSetupNewVM,
	private val onChangeNoteRequest: () -> Unit
): Function3<LazyItemScope, Composer, Int, Unit> {
		private val content: @Composable LazyItemScope.() -> Unit = {
		KeypadSetupNote(loading, keypadProductSetupNew.note.ifNullEmpty(), onChangeNoteRequest)
	}

	/**
	 * Casts the lambda to ComposableLambda so the caller's composer and changed bits can be passed
	 * in explicitly.
	 */
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		(content as ComposableLambda).invoke(scope, composer, changed)
	}
}
