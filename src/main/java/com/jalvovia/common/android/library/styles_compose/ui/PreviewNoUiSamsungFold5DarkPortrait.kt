/*
 * Preview annotation for the Devices.PIXEL_FOLD frame, with the background on and system UI off.
 * It sets no uiMode.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.PIXEL_FOLD,
    showBackground = true,
    showSystemUi = false,
    name = "Samsung Fold 5 / Dark / Portrait"
)
annotation class PreviewNoUiSamsungFold5DarkPortrait
