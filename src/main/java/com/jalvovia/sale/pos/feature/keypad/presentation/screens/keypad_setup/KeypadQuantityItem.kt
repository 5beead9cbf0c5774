/*
 * Wraps the keypad setup quantity section as a lazy-list item; content receives the captured
 * quantity, unit measurement type and change callback, and invoke runs it in the given scope and
 * composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupQuantityItem(
    private val loading: Boolean,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val product: ProductVM,
    private val onChangeQuantityRequest: () -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * The quantity comes from the setup model and its unit type from the product; the change
     * callback takes no arguments, so it only signals a request.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupQuantity(
            loading,
            keypadProductSetupNew.quantity,
            product.unitMeasurementType,
            onChangeQuantityRequest
        )
        }

    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
