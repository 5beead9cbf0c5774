/*
 * Holds three composable lambdas that each ignore their WindowSizeEnum and draw
 * DeviceLinkingCodeScreen with no arguments, so every variant looks the same.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Silences the warnings about the windowSizeEnum parameter, which is never read.
 */
@Suppress("unused", "UNUSED_PARAMETER")
object `ComposableSingletons$DeviceLinkingCodeScreenKt` {
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCodeScreen()
    }
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCodeScreen()
    }
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        windowSizeEnum: WindowSizeEnum ->
        DeviceLinkingCodeScreen()
    }
}
