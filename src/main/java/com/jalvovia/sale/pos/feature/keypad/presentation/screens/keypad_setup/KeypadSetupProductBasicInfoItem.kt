package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

private class KeypadSetupProductBasicInfoItem(
    private val loading: Boolean,
    private val product: ProductVM
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // showImage is fixed to false here, so this row never shows the product photo.
        KeypadSetupBasicInformation(
            loading = loading,
            showImage = false,
            product = product
        )
    }

}
