/*
 * Renders the basic information block as a lazy list item, showing the child product or, failing
 * that, its parent, with the second KeypadSetupBasicInformation argument fixed to false.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

class ExpandedBasicInformation(
    private val loading: Boolean,
    private val productChild: ProductVM,
    private val product: ProductVM
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        KeypadSetupBasicInformation(
            loading,
            false,
            // Use the parent product when the child has no id
            if (productChild.id.isBlank()) product else productChild
        )
    }
}
