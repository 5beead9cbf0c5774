/*
 * Watch-spec landscape preview forced into light mode with UI_MODE_NIGHT_NO. The expanded light
 * and watch landscape presets both include it.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = "spec:parent=Galaxy Watch 5 (40mm),orientation=landscape",
    showBackground = true,
    showSystemUi = false,
    name = "Swatch / Light / Landscape",
    uiMode = UI_MODE_NIGHT_NO
)
annotation class PreviewNoUiSwan1LightLandscape
