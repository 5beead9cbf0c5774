/*
 * Reads the non-Totem AriRefObjectSizeTokens at the same six steps as AriSysSymbolSizeTokens, so
 * each value here equals its counterpart there.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

object AriSysSymbolSizeTotemTokens {
    val extraSmall: Dp = AriRefObjectSizeTokens.Three
    val small: Dp = AriRefObjectSizeTokens.Four
    val standard: Dp = AriRefObjectSizeTokens.Six
    val medium: Dp = AriRefObjectSizeTokens.Eight
    val large: Dp = AriRefObjectSizeTokens.Eleven
    val extraLarge: Dp = AriRefObjectSizeTokens.Fourteen
}
