/*
 * Supplies the quantity row of the compact bundle list as lazy item content. Whenever it is
 * invoked with an item scope, composer and changed mask, it draws KeypadSetupQuantity from the
 * captured loading flag, setup and product.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the quantity of the compact bundle screen. */
internal class KeypadSetupBundleCompactQuantityItem(
    private val loading: Boolean,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val product: ProductVM,
    private val onChangeQuantityRequest: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
        /**
         * All values are captured at construction, so a new quantity shows only when the list
         * builds a new item with the updated setup.
         */
        private val content: @Composable LazyItemScope.() -> Unit = {
        // Quantity comes from keypadProductSetupNew but its unit of measurement comes from
            // product, so the two must describe the same item. The callback is passed through
            // unchanged, so this item never alters the quantity itself.
            KeypadSetupQuantity(
                loading = loading,
                quantity = keypadProductSetupNew.quantity,
                unitMeasurementType = product.unitMeasurementType,
                onChangeQuantityRequest = onChangeQuantityRequest
            )
    }

    /**
     * Forwards the lazy item scope, composer and mask unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
