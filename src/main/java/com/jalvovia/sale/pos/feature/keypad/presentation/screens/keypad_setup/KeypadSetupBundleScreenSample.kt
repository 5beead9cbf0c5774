package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// Sample content for the bundle setup screen with no-op callbacks.
@Suppress("TestFunctionName")
internal val KeypadSetupBundleScreenSample: @Composable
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
