/*
 * Builds a lazy-list item body for the unit price, pairing the product's currency with the setup
 * object.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Only the currency is taken from product. keypadProductSetupNew is passed whole, so
 * KeypadSetupUnitPrice decides which of its values appear.
 */
internal fun KeypadSetupServiceUnitPriceItem(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
): @Composable LazyItemScope.() -> Unit = {
    KeypadSetupUnitPrice(
        loading = loading,
        currency = product.currency,
        keypadProductSetupNew = keypadProductSetupNew,
    )
}
