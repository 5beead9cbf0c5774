/*
 * Supplies the unit price row of the compact bundle list as lazy item content. Whenever it is
 * invoked with an item scope, composer and changed mask, it draws KeypadSetupUnitPrice from the
 * captured loading flag, the product's currency and the setup.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the unit price of the compact bundle screen. */
internal class KeypadSetupBundleCompactUnitPriceItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM
) : (LazyItemScope, Composer, Int) -> Unit {
        /**
         * The whole setup object is passed rather than a single price, so KeypadSetupUnitPrice
         * chooses which of its values to show.
         */
        private val content: @Composable LazyItemScope.() -> Unit = {
        // Currency is read from product and the price data from keypadProductSetupNew. Both
            // are read at composition time, so a rendered price reflects the values held when this
            // item last ran.
            KeypadSetupUnitPrice(
                loading = loading,
                currency = product.currency,
                keypadProductSetupNew = keypadProductSetupNew
            )
    }

    /**
     * Forwards the lazy item scope, composer and mask unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
