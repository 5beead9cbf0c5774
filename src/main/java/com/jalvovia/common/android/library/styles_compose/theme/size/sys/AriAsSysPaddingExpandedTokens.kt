/*
 * Exposes the expanded-layout padding scale as lowercase Dp vals. Each val is read once from the
 * matching capitalised constant of AriRefPaddingExpandedTokens, so the actual numbers live only in
 * that ref object.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefPaddingExpandedTokens

object AriAsSysPaddingExpandedTokens {
    val zero: Dp = AriRefPaddingExpandedTokens.Zero
    val one: Dp = AriRefPaddingExpandedTokens.One
    val two: Dp = AriRefPaddingExpandedTokens.Two
    val three: Dp = AriRefPaddingExpandedTokens.Three
    val four: Dp = AriRefPaddingExpandedTokens.Four
    val five: Dp = AriRefPaddingExpandedTokens.Five
    val six: Dp = AriRefPaddingExpandedTokens.Six
    val seven: Dp = AriRefPaddingExpandedTokens.Seven
    val eight: Dp = AriRefPaddingExpandedTokens.Eight
    val nine: Dp = AriRefPaddingExpandedTokens.Nine
    val ten: Dp = AriRefPaddingExpandedTokens.Ten
    val eleven: Dp = AriRefPaddingExpandedTokens.Eleven
    val twelve: Dp = AriRefPaddingExpandedTokens.Twelve
    val thirteen: Dp = AriRefPaddingExpandedTokens.Thirteen
    val fourteen: Dp = AriRefPaddingExpandedTokens.Fourteen
    val fifteen: Dp = AriRefPaddingExpandedTokens.Fifteen
    /**
     * card stands beside the numbered steps rather than among them, and its value comes only from
     * the ref Card constant, not from any numbered step.
     */
    val card: Dp = AriRefPaddingExpandedTokens.Card
}
