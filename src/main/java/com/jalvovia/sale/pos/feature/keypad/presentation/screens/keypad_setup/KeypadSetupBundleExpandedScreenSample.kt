package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM

// Sample content for the bundle setup screen with no-op callbacks.
@Suppress("TestFunctionName")
internal val KeypadSetupBundleExpandedScreenSample: @Composable
(WindowSizeEnum) -> Unit = {
    KeypadSetupBundleScreen(
        false,
        true,
        false,
        false,
        false,
        productData,
        KeypadProductSetupNewVM(),
        {},
        {},
        { _ -> },
        {},
        {},
        { _, _ -> },
        {},
        false,
        {},
    )
}
