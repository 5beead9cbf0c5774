/*
 * Supplies the discount section of the compact bundle list as lazy item content. On each
 * invocation it hands KeypadSetupDiscount the product's currency, the sale discount and the
 * discounts that are not global. It passes the change and remove callbacks through untouched, so
 * the list owner handles every edit.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the non-global discounts of the compact bundle screen. */
internal class KeypadSetupBundleCompactDiscountsItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onChangeDiscountRequest: () -> Unit,
    private val onRemoveDiscountRequest: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
        /**
         * The positional true fills the second parameter of KeypadSetupDiscount and is fixed for
         * this compact item. Currency always comes from product, while the discount data comes
         * from keypadProductSetupNew.
         */
        private val content: @Composable LazyItemScope.() -> Unit = {
        // Global discounts are filtered out here, and KeypadSetupBundleCompactGlobalDiscountItem
            // renders a single global discount. An empty list is passed when every discount is
            // global. The filter builds a new list on every pass through this branch.
            KeypadSetupDiscount(
                loading = loading,
                true,
                currency = product.currency,
                saleDiscount = keypadProductSetupNew.saleDiscount,
                discounts = keypadProductSetupNew.discounts.filter { !it.globalDiscount },
                onChangeDiscountRequest = onChangeDiscountRequest,
                onRemoveDiscountRequest = onRemoveDiscountRequest
            )
    }

    /**
     * Forwards the lazy item scope, composer and mask unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
