package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

/**
 * ButtonHeight and IconButtonSize both read ref step Six, so they stay equal.
 */
object AriSysDefaultSizeTokens {
    val ButtonHeight: Dp = AriRefObjectSizeTokens.Six
    val IconSize: Dp = AriRefObjectSizeTokens.Three
    val IconButtonSize: Dp = AriRefObjectSizeTokens.Six
    val IndicatorSize: Dp = AriRefObjectSizeTokens.One
}
