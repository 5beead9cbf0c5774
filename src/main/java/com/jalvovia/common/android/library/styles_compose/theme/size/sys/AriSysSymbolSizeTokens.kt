package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

/**
 * Named symbol sizes picking ref object steps Three, Four, Six, Eight, Eleven and Fourteen.
 */
object AriSysSymbolSizeTokens {
    val ExtraSmall: Dp = AriRefObjectSizeTokens.Three
    val Small: Dp = AriRefObjectSizeTokens.Four
    val Standard: Dp = AriRefObjectSizeTokens.Six
    val Medium: Dp = AriRefObjectSizeTokens.Eight
    val Large: Dp = AriRefObjectSizeTokens.Eleven
    val ExtraLarge: Dp = AriRefObjectSizeTokens.Fourteen
}
