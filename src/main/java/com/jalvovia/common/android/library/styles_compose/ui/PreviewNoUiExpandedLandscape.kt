package com.jalvovia.common.android.library.styles_compose.ui

// EXPANDED

@PreviewNoUiSwan1Landscape
@PreviewNoUiT2MiniLandscape
annotation class PreviewNoUiExpandedLandscape
