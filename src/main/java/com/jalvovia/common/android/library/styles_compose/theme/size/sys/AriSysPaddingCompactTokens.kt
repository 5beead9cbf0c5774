package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefPaddingCompactTokens

/**
 * Compact padding scale aliased from AriRefPaddingCompactTokens, with each entry copied when this
 * object first initialises. Its names, zero to fifteen plus card, match the medium and expanded
 * objects.
 */
object AriSysPaddingCompactTokens {
    val zero: Dp = AriRefPaddingCompactTokens.Zero
    val one: Dp = AriRefPaddingCompactTokens.One
    val two: Dp = AriRefPaddingCompactTokens.Two
    val three: Dp = AriRefPaddingCompactTokens.Three
    val four: Dp = AriRefPaddingCompactTokens.Four
    val five: Dp = AriRefPaddingCompactTokens.Five
    val six: Dp = AriRefPaddingCompactTokens.Six
    val seven: Dp = AriRefPaddingCompactTokens.Seven
    val eight: Dp = AriRefPaddingCompactTokens.Eight
    val nine: Dp = AriRefPaddingCompactTokens.Nine
    val ten: Dp = AriRefPaddingCompactTokens.Ten
    val eleven: Dp = AriRefPaddingCompactTokens.Eleven
    val twelve: Dp = AriRefPaddingCompactTokens.Twelve
    val thirteen: Dp = AriRefPaddingCompactTokens.Thirteen
    val fourteen: Dp = AriRefPaddingCompactTokens.Fourteen
    val fifteen: Dp = AriRefPaddingCompactTokens.Fifteen
    val card: Dp = AriRefPaddingCompactTokens.Card
}
