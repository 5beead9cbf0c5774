package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleExpandedBasicInfoItem(
    loading: Boolean,
    product: ProductVM,
    onChangeNameRequest: () -> Unit
) {
    // The photo is not shown in this layout; name edits are requested without passing a value.
    KeypadSetupBasicInformation(
        loading = loading,
        showImage = false,
        product = product,
    )
    KeypadSetupName(loading, product, onChangeNameRequest)
}
