/*
 * Wraps the keypad setup discount section as a lazy-list item. The constructor values feed the
 * stored content lambda, which works out the child flag and the non-global discount list, and
 * invoke runs that content with the caller's scope and composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupDiscountItem(
    private val loading: Boolean,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val product: ProductVM,
    private val onChangeDiscountRequest: () -> Unit,
    private val onRemoveDiscountRequest: (String) -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * Only a ConfigurableChild setup counts as a configurable child. The list keeps only discounts
     * whose globalDiscount equals false, so global discounts are left out of this section.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        val isConfigurableChild =
            keypadProductSetupNew.productType == ProductTypeEnum.ConfigurableChild
        val discounts = keypadProductSetupNew.discounts.filter { it.globalDiscount == false }
        KeypadSetupDiscount(
            loading,
            isConfigurableChild,
            product.currency,
            keypadProductSetupNew.saleDiscount,
            discounts,
            onChangeDiscountRequest,
            onRemoveDiscountRequest,
        )
        }

    /**
     * composer must be non-null, because the !! throws NullPointerException before the content
     * runs.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
