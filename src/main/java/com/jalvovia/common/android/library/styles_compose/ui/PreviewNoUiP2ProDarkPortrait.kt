/*
 * Preview annotation for the Devices.PIXEL frame, with the background on and system UI off. Unlike
 * its light sibling, it sets no uiMode.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.PIXEL,
    showBackground = true,
    showSystemUi = false,
    name = "Pixel2Pro / Dark / Portrait"
)
annotation class PreviewNoUiP2ProDarkPortrait
