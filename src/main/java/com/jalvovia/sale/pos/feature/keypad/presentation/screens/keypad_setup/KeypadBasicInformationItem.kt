/*
 * Wraps the keypad setup basic-information section as a lazy-list item: the captured loading flag
 * and two products feed content, which invoke runs in the given scope and composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupBasicInformationItem(
    private val loading: Boolean,
    private val productChild: ProductVM,
    private val product: ProductVM
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * Shows the child product when its id is not blank and the parent product otherwise, so an
     * empty child never replaces the parent; the second argument is always true here.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupBasicInformation(
            loading,
            true,
            if (productChild.id.isNotBlank()) productChild else product,
        )
        }

    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
