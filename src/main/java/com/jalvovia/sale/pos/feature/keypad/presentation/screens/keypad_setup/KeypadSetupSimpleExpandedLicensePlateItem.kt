/*
 * Renders the license plate row as a lazy-list item, handing loading state, the setup and the
 * callback to KeypadSetupLicensePlate.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list's item content.
 */
@Composable
internal fun LazyItemScope.KeypadSetupSimpleExpandedLicensePlateItem(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeLicensePlateRequest: () -> Unit
) {
    // The setup is passed as stored; change requests carry no value.
    KeypadSetupLicensePlate(
        loading = loading,
        keypadProductSetupNew = keypadProductSetupNew,
        onChangeLicensePlateRequest = onChangeLicensePlateRequest
    )
}
