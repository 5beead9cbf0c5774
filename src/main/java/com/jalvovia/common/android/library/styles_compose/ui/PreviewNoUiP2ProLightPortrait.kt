/*
 * Preview annotation for the Devices.PIXEL frame in light mode, with the background on and system
 * UI off. The compact light and Pixel portrait presets both include it.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.PIXEL,
    showBackground = true,
    showSystemUi = false,
    name = "Pixel2Pro / Light / Portrait",
    uiMode = UI_MODE_NIGHT_NO
)
annotation class PreviewNoUiP2ProLightPortrait
