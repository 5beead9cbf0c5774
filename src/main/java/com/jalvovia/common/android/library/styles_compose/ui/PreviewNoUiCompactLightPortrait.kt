package com.jalvovia.common.android.library.styles_compose.ui

// COMPACT

@PreviewNoUiP2LiteLightPortrait
@PreviewNoUiP2ProLightPortrait
annotation class PreviewNoUiCompactLightPortrait
