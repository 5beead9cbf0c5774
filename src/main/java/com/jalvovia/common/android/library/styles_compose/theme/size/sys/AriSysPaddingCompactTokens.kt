package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefPaddingCompactTokens

/**
 * Compact padding scale aliased from AriRefPaddingCompactTokens, with each entry copied when this
 * object first initialises. Its names, Zero to Fifteen plus Card, match the medium and expanded
 * objects.
 */
object AriSysPaddingCompactTokens {
    val Zero: Dp = AriRefPaddingCompactTokens.Zero
    val One: Dp = AriRefPaddingCompactTokens.One
    val Two: Dp = AriRefPaddingCompactTokens.Two
    val Three: Dp = AriRefPaddingCompactTokens.Three
    val Four: Dp = AriRefPaddingCompactTokens.Four
    val Five: Dp = AriRefPaddingCompactTokens.Five
    val Six: Dp = AriRefPaddingCompactTokens.Six
    val Seven: Dp = AriRefPaddingCompactTokens.Seven
    val Eight: Dp = AriRefPaddingCompactTokens.Eight
    val Nine: Dp = AriRefPaddingCompactTokens.Nine
    val Ten: Dp = AriRefPaddingCompactTokens.Ten
    val Eleven: Dp = AriRefPaddingCompactTokens.Eleven
    val Twelve: Dp = AriRefPaddingCompactTokens.Twelve
    val Thirteen: Dp = AriRefPaddingCompactTokens.Thirteen
    val Fourteen: Dp = AriRefPaddingCompactTokens.Fourteen
    val Fifteen: Dp = AriRefPaddingCompactTokens.Fifteen
    val Card: Dp = AriRefPaddingCompactTokens.Card
}
