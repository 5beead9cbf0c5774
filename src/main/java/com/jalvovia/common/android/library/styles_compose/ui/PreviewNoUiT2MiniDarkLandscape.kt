/*
 * Preview annotation for the Devices.TV_720p frame, with the background on and system UI off. It
 * sets no uiMode.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.TV_720p,
    showBackground = true,
    showSystemUi = false,
    name = "T2Mini / Dark / Landscape"
)
annotation class PreviewNoUiT2MiniDarkLandscape
