/*
 * Lists the products of one bundle section inside an AnimatedVisibility block. Each product gets a
 * remembered click handler bound to its section, a flag telling whether it is the last row, the
 * section's choice type and a selected flag taken from the current setup. All of these go to
 * KeypadSetupBundleProduct along with the compact flag. invoke runs the lambda with the animation
 * scope, composer and change flags.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

internal class KeypadSetupBundleSectionContent(
	private val bundleSection: BundleSectionVM,
	private val compact: Boolean,
	private val onClickProduct: (
		bundleSection: BundleSectionVM,
		bundleProduct: BundleProductVM
	) -> Unit,
	private val keypadProductSetupNew: KeypadProductSetupNewVM
): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
		val style = Modifier
			.padding(horizontal = 1.0.dp * 16)
			.padding(bottom = 1.0.dp * 16)
		Column(style, Arrangement.Top, Alignment.Start) {
			// An empty products list draws an empty column.
			bundleSection.products.forEachIndexed { index, bundleProduct ->
				val onClick = remember(onClickProduct, bundleSection, bundleProduct) {
					fun() { onClickProduct(bundleSection, bundleProduct) }
				}
				// With three products lastIndex is 2, so indexes 0 and 1 give true and index 2
				// gives false.
				val notLastItem = bundleSection.products.lastIndex != index
				val choiceType = bundleSection.choiceType
				// A product is selected when the setup already holds it for the same section
				val selected = keypadProductSetupNew.products.any {
					// Both ids must match, so the same product id held under another section does
					// not count as selected.
					it.id == bundleProduct.id && it.idBundleSection == bundleProduct.idBundleSection
				}
				KeypadSetupBundleProduct(compact, bundleProduct, onClick, notLastItem, choiceType, selected)
			}
		}
		}

	override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
		(content as ComposableLambda).invoke(scope, composer, changed)
	}
}
