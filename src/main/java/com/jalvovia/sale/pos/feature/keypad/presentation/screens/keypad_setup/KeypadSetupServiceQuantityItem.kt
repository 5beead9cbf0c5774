/*
 * Builds a lazy-list item body that shows the chosen quantity next to the product's unit
 * measurement type and sends taps to onChangeQuantityRequest.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Quantity comes from the setup and unitMeasurementType from the product. Both are read from the
 * captured objects each time the returned body composes.
 */
internal fun KeypadSetupServiceQuantityItem(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    product: ProductVM,
    onChangeQuantityRequest: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    KeypadSetupQuantity(
        loading = loading,
        quantity = keypadProductSetupNew.quantity,
        unitMeasurementType = product.unitMeasurementType,
        onChangeQuantityRequest = onChangeQuantityRequest,
    )
}
