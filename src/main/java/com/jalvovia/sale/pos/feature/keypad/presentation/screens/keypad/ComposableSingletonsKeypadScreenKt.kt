/*
 * Holds two ready-made composable lambdas that draw KeypadScreen with an empty MultiKeypadVM and
 * no-op callbacks. Both ignore the WindowSizeEnum they receive.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM

// KeypadScreen with an empty view model and no-op callbacks
internal val keypadScreenContent1: @Composable (WindowSizeEnum) -> Unit = {
    KeypadScreen(Modifier, true, true, true, false, {}, MultiKeypadVM(), {}, {}, {}, {}, {})
}

/**
 * Differs from keypadScreenContent1 only in passing false as the second positional argument.
 */
internal val keypadScreenContent2: @Composable (WindowSizeEnum) -> Unit = {
    KeypadScreen(Modifier, false, true, true, false, {}, MultiKeypadVM(), {}, {}, {}, {}, {})
}
