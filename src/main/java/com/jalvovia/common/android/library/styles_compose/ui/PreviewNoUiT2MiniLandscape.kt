/*
 * Expands into the dark and light Devices.TV_720p landscape previews together.
 */
package com.jalvovia.common.android.library.styles_compose.ui

@PreviewNoUiT2MiniDarkLandscape
@PreviewNoUiT2MiniLightLandscape
annotation class PreviewNoUiT2MiniLandscape
