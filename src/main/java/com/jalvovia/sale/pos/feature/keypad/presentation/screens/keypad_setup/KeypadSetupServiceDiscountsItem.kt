/*
 * Builds the lazy-list item body for a service's discount section. It passes the product's
 * currency and the setup's sale discount to KeypadSetupDiscount, with discounting always enabled.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Discounts flagged globalDiscount are dropped before display, so KeypadSetupDiscount gets an
 * empty list when every discount is global. The filter runs again each time the returned body
 * composes.
 */
internal fun KeypadSetupServiceDiscountsItem(
    loading: Boolean,
    product: ProductVM,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val discounts = keypadProductSetupNew.discounts.filter { !it.globalDiscount }
    KeypadSetupDiscount(
        loading = loading,
        discountDisabled = false,
        currency = product.currency,
        saleDiscount = keypadProductSetupNew.saleDiscount,
        discounts = discounts,
        onChangeDiscountRequest = onChangeDiscountRequest,
        onRemoveDiscountRequest = onRemoveDiscountRequest,
    )
}
