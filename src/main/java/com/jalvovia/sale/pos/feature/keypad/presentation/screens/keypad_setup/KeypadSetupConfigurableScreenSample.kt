package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// Sample content for the configurable setup screen with no-op callbacks.
@Suppress("TestFunctionName")
internal val KeypadSetupConfigurableScreenSample: @Composable
(WindowSizeEnum) -> Unit = {
    KeypadSetupConfigurableScreen(
        false,
        true,
        false,
        true,
        false,
        productData,
        ProductVM(),
        KeypadProductSetupNewVM(),
        {},
        {},
        { _ -> },
        {},
        {},
        {},
        false,
        {},
    )
}
