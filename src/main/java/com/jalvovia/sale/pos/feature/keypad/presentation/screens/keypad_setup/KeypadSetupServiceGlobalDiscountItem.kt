/*
 * Builds a lazy-list item body that shows one global discount and lets the user remove it by its
 * id.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

internal fun KeypadSetupServiceGlobalDiscountItem(
    loading: Boolean,
    onRemoveDiscountRequest: (String) -> Unit,
    discount: DiscountVM,
): @Composable LazyItemScope.() -> Unit = {
    val onRemoveGlobal = remember(onRemoveDiscountRequest, discount) {
        {
            // The remember call is keyed on both the callback and the discount, so a new lambda
            // with the current discount.id is built only when either of them changes.
            onRemoveDiscountRequest(discount.id)
        }
    }
    KeypadSetupGlobalDiscount(loading, onRemoveGlobal)
}
