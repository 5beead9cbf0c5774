/*
 * Preview annotation that uses a device spec string with a watch parent in landscape. It sets no
 * uiMode.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = "spec:parent=Galaxy Watch 5 (40mm),orientation=landscape",
    showBackground = true,
    showSystemUi = false,
    name = "Swatch / Dark / Landscape"
)
annotation class PreviewNoUiSwan1DarkLandscape
