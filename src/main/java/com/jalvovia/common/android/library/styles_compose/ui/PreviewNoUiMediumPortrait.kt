package com.jalvovia.common.android.library.styles_compose.ui

// MEDIUM

@PreviewNoUiSamsungFold5Portrait
annotation class PreviewNoUiMediumPortrait
