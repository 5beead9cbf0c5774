/*
 * Expands into the dark and light Devices.PIXEL portrait previews together.
 */
package com.jalvovia.common.android.library.styles_compose.ui

@PreviewNoUiP2ProDarkPortrait
@PreviewNoUiP2ProLightPortrait
annotation class PreviewNoUiP2ProPortrait
