/*
 * Names six symbol sizes by picking ref object steps. standard reads step Six, which is the same
 * step as the default buttonHeight and iconButtonSize.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

object AriSysSymbolSizeTokens {
    val extraSmall: Dp = AriRefObjectSizeTokens.Three
    val small: Dp = AriRefObjectSizeTokens.Four
    val standard: Dp = AriRefObjectSizeTokens.Six
    val medium: Dp = AriRefObjectSizeTokens.Eight
    val large: Dp = AriRefObjectSizeTokens.Eleven
    val extraLarge: Dp = AriRefObjectSizeTokens.Fourteen
}
