package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTotemTokens

/**
 * ButtonHeight and IconButtonSize both read Totem ref step Eleven, so they stay equal.
 */
object AriSysDefaultSizeTotemTokens {
    val ButtonHeight: Dp = AriRefObjectSizeTotemTokens.Eleven
    val IconSize: Dp = AriRefObjectSizeTotemTokens.Four
    val IconButtonSize: Dp = AriRefObjectSizeTotemTokens.Eleven
    val IndicatorSize: Dp = AriRefObjectSizeTotemTokens.Two
}
