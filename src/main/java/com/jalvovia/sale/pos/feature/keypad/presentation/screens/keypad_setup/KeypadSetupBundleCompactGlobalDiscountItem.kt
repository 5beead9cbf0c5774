/*
 * Supplies one global discount of the compact bundle list as lazy item content. The discount is
 * bound into the remove action, so KeypadSetupGlobalDiscount gets a callback with no arguments.
 * Only discount.id ever reaches onRemoveDiscountRequest.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

/** Lazy list item with a global discount of the compact bundle screen. */
internal class KeypadSetupBundleCompactGlobalDiscountItem(
    private val loading: Boolean,
    private val onRemoveDiscountRequest: (String) -> Unit,
    private val discount: DiscountVM,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The child never sees the discount itself, only the loading flag and the bound remove action.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        // Remembered remove callback, recreated when the callback or the discount changes
        val onRemoveDiscount = remember(onRemoveDiscountRequest, discount) {
            { onRemoveDiscountRequest(discount.id) }
        }
        KeypadSetupGlobalDiscount(
            loading = loading,
            onRemoveDiscountRequest = onRemoveDiscount,
        )
    }

    /**
     * Forwards the lazy item scope, composer and mask unchanged.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
