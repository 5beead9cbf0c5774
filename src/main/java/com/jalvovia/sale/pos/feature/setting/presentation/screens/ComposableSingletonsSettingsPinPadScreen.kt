/*
 * Holds two composable lambdas for pin pad settings. One draws only the shimmer placeholder, and
 * the other draws the screen with an empty list of paired Bluetooth devices and three remembered
 * single-argument no-op callbacks.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsPinPadShimmerScreen

@Suppress("CheckResult")
object ComposableSingletonsSettingsPinPadScreen {

    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        SettingsPinPadShimmerScreen()
    }

    /**
     * The empty typed list means the screen gets no paired devices to show.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        SettingsPinPadScreen(
            listOf<BluetoothPairedDevice>(),
            remember { { _ -> } },
            remember { { _ -> } },
            remember { { _ -> } }
        )
    }
}
