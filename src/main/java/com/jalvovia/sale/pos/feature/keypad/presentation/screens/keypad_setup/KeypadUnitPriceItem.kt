/*
 * Wraps the keypad setup unit-price section as a lazy-list item; content passes the loading flag,
 * the product's currency and the whole setup model, and invoke runs it in the given scope and
 * composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupUnitPriceItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * The product adds only its currency; the setup model is passed whole.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupUnitPrice(
            loading,
            product.currency,
            keypadProductSetupNew,
        )
        }

    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
