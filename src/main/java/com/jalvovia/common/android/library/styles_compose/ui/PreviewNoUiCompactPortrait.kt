package com.jalvovia.common.android.library.styles_compose.ui

// COMPACT

@PreviewNoUiP2LitePortrait
@PreviewNoUiP2ProPortrait
annotation class PreviewNoUiCompactPortrait
