/*
 * Wraps the keypad setup row for one global discount as a lazy-list item; content draws it from
 * the loading flag and a removal callback, and invoke runs content in the given scope and
 * composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

private class KeypadSetupGlobalDiscountItem(
    private val loading: Boolean,
    private val onRemoveDiscountRequest: (String) -> Unit,
    private val discount: DiscountVM
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * remember keeps one callback for each pair of onRemoveDiscountRequest and discount, so
     * recompositions reuse it; calling it passes discount.id to the removal handler.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupGlobalDiscount(
            loading,
            remember(onRemoveDiscountRequest, discount) { { onRemoveDiscountRequest(discount.id) } },
        )
        }

    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
