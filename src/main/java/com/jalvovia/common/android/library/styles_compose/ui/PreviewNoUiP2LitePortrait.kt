package com.jalvovia.common.android.library.styles_compose.ui

// PRE SET 

@PreviewNoUiP2LiteDarkPortrait
@PreviewNoUiP2LiteLightPortrait
annotation class PreviewNoUiP2LitePortrait
