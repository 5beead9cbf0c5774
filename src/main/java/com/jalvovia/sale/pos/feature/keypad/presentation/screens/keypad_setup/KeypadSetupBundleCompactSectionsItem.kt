/*
 * Supplies the bundle sections of the compact bundle list as lazy item content. Each time it is
 * invoked with an item scope, composer and changed mask, it hands KeypadSetupBundleSection the
 * captured loading flag, product, setup and callbacks. Taps go straight to the owner's callbacks:
 * a section tap passes the clicked section, and a product tap passes the product together with its
 * section.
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

/** Lazy list item with the bundle sections of the compact bundle screen. */
internal class KeypadSetupBundleCompactSectionsItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onClickSection: (BundleSectionVM) -> Unit,
    private val onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
        /**
         * compact = true is fixed for this item. The product and setup pair must describe the same
         * bundle being configured.
         */
        private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupBundleSection(
                compact = true,
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onClickSection = onClickSection,
                onClickProduct = onClickProduct
            )
    }

    /**
     * Forwards the lazy item scope, composer and mask unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
