/*
 * Preview annotation for the Devices.TV_720p frame, forced into light mode with UI_MODE_NIGHT_NO.
 * The expanded light and TV landscape presets both include it.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.TV_720p,
    showBackground = true,
    showSystemUi = false,
    name = "T2Mini / Light / Landscape",
    uiMode = UI_MODE_NIGHT_NO
)
annotation class PreviewNoUiT2MiniLightLandscape
