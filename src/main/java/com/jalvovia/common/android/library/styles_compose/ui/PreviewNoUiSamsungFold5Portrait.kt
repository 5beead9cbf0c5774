/*
 * Expands into the dark and light Devices.PIXEL_FOLD portrait previews together.
 */
package com.jalvovia.common.android.library.styles_compose.ui

@PreviewNoUiSamsungFold5DarkPortrait
@PreviewNoUiSamsungFold5LightPortrait
annotation class PreviewNoUiSamsungFold5Portrait
