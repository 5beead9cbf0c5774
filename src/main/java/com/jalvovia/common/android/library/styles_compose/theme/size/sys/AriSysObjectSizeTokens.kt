/*
 * Maps the ref object size steps One to TwentyOne one-to-one onto lowercase Dp vals; unlike the
 * padding scales, there is no zero step. AriSysDefaultSizeTokens and AriSysSymbolSizeTokens read
 * the same ref object directly instead of going through here, so their values match entries here
 * only because they share that source.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefObjectSizeTokens

object AriSysObjectSizeTokens {
    val one: Dp = AriRefObjectSizeTokens.One
    val two: Dp = AriRefObjectSizeTokens.Two
    val three: Dp = AriRefObjectSizeTokens.Three
    val four: Dp = AriRefObjectSizeTokens.Four
    val five: Dp = AriRefObjectSizeTokens.Five
    val six: Dp = AriRefObjectSizeTokens.Six
    val seven: Dp = AriRefObjectSizeTokens.Seven
    val eight: Dp = AriRefObjectSizeTokens.Eight
    val nine: Dp = AriRefObjectSizeTokens.Nine
    val ten: Dp = AriRefObjectSizeTokens.Ten
    val eleven: Dp = AriRefObjectSizeTokens.Eleven
    val twelve: Dp = AriRefObjectSizeTokens.Twelve
    val thirteen: Dp = AriRefObjectSizeTokens.Thirteen
    val fourteen: Dp = AriRefObjectSizeTokens.Fourteen
    val fifteen: Dp = AriRefObjectSizeTokens.Fifteen
    val sixteen: Dp = AriRefObjectSizeTokens.Sixteen
    val seventeen: Dp = AriRefObjectSizeTokens.Seventeen
    val eighteen: Dp = AriRefObjectSizeTokens.Eighteen
    val nineteen: Dp = AriRefObjectSizeTokens.Nineteen
    val twenty: Dp = AriRefObjectSizeTokens.Twenty
    /**
     * twentyOne is the top step here; a new step also needs a matching ref constant.
     */
    val twentyOne: Dp = AriRefObjectSizeTokens.TwentyOne
}
