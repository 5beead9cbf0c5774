package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTotemTokens

/**
 * buttonHeight and iconButtonSize both read Totem ref step Eleven, so they stay equal.
 */
object AriSysDefaultSizeTotemTokens {
    val buttonHeight: Dp = AriRefObjectSizeTotemTokens.Eleven
    val iconSize: Dp = AriRefObjectSizeTotemTokens.Four
    val iconButtonSize: Dp = AriRefObjectSizeTotemTokens.Eleven
    val indicatorSize: Dp = AriRefObjectSizeTotemTokens.Two
}
