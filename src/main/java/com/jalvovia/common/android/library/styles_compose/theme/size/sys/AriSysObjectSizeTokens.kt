package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

/**
 * Object size scale aliased from AriRefObjectSizeTokens. Unlike the padding scales it has no Zero
 * entry, and runs from One to TwentyOne. The default and symbol token objects read ref steps
 * directly rather than through these entries.
 */
object AriSysObjectSizeTokens {
    val One: Dp = AriRefObjectSizeTokens.One
    val Two: Dp = AriRefObjectSizeTokens.Two
    val Three: Dp = AriRefObjectSizeTokens.Three
    val Four: Dp = AriRefObjectSizeTokens.Four
    val Five: Dp = AriRefObjectSizeTokens.Five
    val Six: Dp = AriRefObjectSizeTokens.Six
    val Seven: Dp = AriRefObjectSizeTokens.Seven
    val Eight: Dp = AriRefObjectSizeTokens.Eight
    val Nine: Dp = AriRefObjectSizeTokens.Nine
    val Ten: Dp = AriRefObjectSizeTokens.Ten
    val Eleven: Dp = AriRefObjectSizeTokens.Eleven
    val Twelve: Dp = AriRefObjectSizeTokens.Twelve
    val Thirteen: Dp = AriRefObjectSizeTokens.Thirteen
    val Fourteen: Dp = AriRefObjectSizeTokens.Fourteen
    val Fifteen: Dp = AriRefObjectSizeTokens.Fifteen
    val Sixteen: Dp = AriRefObjectSizeTokens.Sixteen
    val Seventeen: Dp = AriRefObjectSizeTokens.Seventeen
    val Eighteen: Dp = AriRefObjectSizeTokens.Eighteen
    val Nineteen: Dp = AriRefObjectSizeTokens.Nineteen
    val Twenty: Dp = AriRefObjectSizeTokens.Twenty
    val TwentyOne: Dp = AriRefObjectSizeTokens.TwentyOne
}
