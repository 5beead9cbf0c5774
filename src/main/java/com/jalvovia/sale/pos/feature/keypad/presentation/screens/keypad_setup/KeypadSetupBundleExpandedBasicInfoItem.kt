/*
 * Shows a product's basic information as one lazy list item. The stored lambda calls
 * KeypadSetupBasicInformation with the loading flag, a fixed false second argument and the
 * product, and invoke forwards scope, composer and change flags to it.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

internal class KeypadSetupBundleExpandedBasicInfoItem(
	private val loading: Boolean,
	private val product: ProductVM
): Function3<LazyItemScope, Composer, Int, Unit> {
		private val content: @Composable LazyItemScope.() -> Unit = {
		KeypadSetupBasicInformation(loading, false, product)
	}

	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		(content as ComposableLambda).invoke(scope, composer, changed)
	}
}
