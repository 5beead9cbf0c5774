package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

// DEVICES 

@Preview(device = Devices.PIXEL_2, showBackground = true, showSystemUi = false, name = "Pixel2 / Dark / Portrait")
annotation class PreviewNoUiP2LiteDarkPortrait
