package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

/**
 * buttonHeight and iconButtonSize both read ref step Six, so they stay equal.
 */
object AriSysDefaultSizeTokens {
    val buttonHeight: Dp = AriRefObjectSizeTokens.Six
    val iconSize: Dp = AriRefObjectSizeTokens.Three
    val iconButtonSize: Dp = AriRefObjectSizeTokens.Six
    val indicatorSize: Dp = AriRefObjectSizeTokens.One
}
