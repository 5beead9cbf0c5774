/*
 * Shows a bundle's sections in the expanded layout as one lazy list item. The stored lambda hands
 * the product, the current setup and the section and product click callbacks to
 * KeypadSetupBundleSection. invoke runs that lambda with the lazy item scope, composer and change
 * flags it is given.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

internal class KeypadSetupBundleExpandedSectionsItem(
	private val loading: Boolean,
	private val product: ProductVM,
	private val keypadProductSetupNew: KeypadProductSetupNewVM,
	private val onClickSection: (BundleSectionVM) -> Unit,
	private val onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit,
): Function3<LazyItemScope, Composer, Int, Unit> {
		/**
		 * The leading false is fixed here, while loading, product, setup and both callbacks pass
		 * through unchanged.
		 */
		private val content: @Composable LazyItemScope.() -> Unit = {
		KeypadSetupBundleSection(false, loading, product, keypadProductSetupNew, onClickSection, onClickProduct)
	}

	/**
	 * The cast lets the given composer and changed bits reach the lambda directly.
	 */
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		(content as ComposableLambda).invoke(scope, composer, changed)
	}
}
