package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

@Composable
internal fun LazyItemScope.KeypadSetupSimpleExpandedLicensePlateItem(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeLicensePlateRequest: () -> Unit
) {
    // The licence plate is passed as stored, without the ifNullEmpty fallback the note item
    // applies; change requests carry no value.
    KeypadSetupLicensePlate(
        loading = loading,
        licensePlate = keypadProductSetupNew.licensePlate,
        onChangeLicensePlateRequest = onChangeLicensePlateRequest
    )
}
