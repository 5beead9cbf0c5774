/*
 * Expands into the dark and light watch-spec landscape previews together.
 */
package com.jalvovia.common.android.library.styles_compose.ui

@PreviewNoUiSwan1DarkLandscape
@PreviewNoUiSwan1LightLandscape
annotation class PreviewNoUiSwan1Landscape
