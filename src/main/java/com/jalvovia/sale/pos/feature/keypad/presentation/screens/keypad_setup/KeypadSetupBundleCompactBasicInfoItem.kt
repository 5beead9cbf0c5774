/*
 * Supplies the basic product information row of the compact bundle list as lazy item content. Each
 * time it is invoked with an item scope, composer and changed mask, it draws
 * KeypadSetupBasicInformation from the captured loading flag and product.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the basic product information of the compact bundle screen. */
internal class KeypadSetupBundleCompactBasicInfoItem(
    private val loading: Boolean,
    private val product: ProductVM
) : (LazyItemScope, Composer, Int) -> Unit {
        /**
         * The image is always shown in this compact item; only loading and product vary.
         */
        private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupBasicInformation(
                loading = loading,
                showImage = true,
                product = product
            )
    }

    /**
     * Passes scope, composer and mask straight through; the item adds no state of its own.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
