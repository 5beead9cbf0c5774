package com.jalvovia.common.android.library.styles_compose.ui

// EXPANDED

@PreviewNoUiSwan1LightLandscape
@PreviewNoUiT2MiniLightLandscape
annotation class PreviewNoUiExpandedLightLandscape
