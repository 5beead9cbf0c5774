package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Returns a lazy-list item body, so nothing composes until the list runs it. This variant always
 * passes showImage as true.
 */
internal fun KeypadSetupServiceBasicInformationItem(
    loading: Boolean,
    product: ProductVM,
): @Composable LazyItemScope.() -> Unit = {
    KeypadSetupBasicInformation(
        loading = loading,
        showImage = true,
        product = product,
    )
}
