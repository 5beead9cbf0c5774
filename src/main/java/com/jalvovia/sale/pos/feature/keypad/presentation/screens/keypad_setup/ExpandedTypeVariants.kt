/*
 * Renders the configurable type variants section as a lazy list item, handing the loading flag,
 * product, setup model and variant click callback to KeypadSetupConfigurableTypeVariants in that
 * order.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

class ExpandedTypeVariants(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onClickVariant: (variant: VariantNewVM?) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupConfigurableTypeVariants(
            loading,
            product,
            keypadProductSetupNew,
            onClickVariant
        )
    }
}
