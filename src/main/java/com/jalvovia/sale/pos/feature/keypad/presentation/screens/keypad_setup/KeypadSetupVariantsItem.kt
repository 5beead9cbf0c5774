/*
 * Wraps the keypad setup variants section as a lazy-list item; the captured product, setup model
 * and variant click handler go through content, which invoke runs in the given scope and composer.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

private class KeypadSetupVariantsItem(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onClickVariant: (VariantNewVM) -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * All four constructor values are passed on unchanged, with no filtering or derivation at this
     * level.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        KeypadSetupConfigurableTypeVariants(
            loading,
            product,
            keypadProductSetupNew,
            onClickVariant,
        )
        }

    /**
     * Throws NullPointerException when composer is null, before any content runs.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer!!, changed)
    }
}
