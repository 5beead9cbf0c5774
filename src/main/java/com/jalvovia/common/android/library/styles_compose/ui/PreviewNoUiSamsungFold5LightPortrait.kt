/*
 * Preview annotation for the Devices.PIXEL_FOLD frame, forced into light mode with
 * UI_MODE_NIGHT_NO. The medium light and fold portrait presets both include it.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = Devices.PIXEL_FOLD,
    showBackground = true,
    showSystemUi = false,
    name = "Samsung Fold 5 / Light / Portrait",
    uiMode = UI_MODE_NIGHT_NO
)
annotation class PreviewNoUiSamsungFold5LightPortrait
