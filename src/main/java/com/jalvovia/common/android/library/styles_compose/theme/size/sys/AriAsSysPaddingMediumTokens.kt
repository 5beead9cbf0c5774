package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriAsRefPaddingMediumTokens

/**
 * Medium padding scale aliased one-to-one from AriAsRefPaddingMediumTokens. The compact and
 * expanded objects expose the same names, zero to fifteen plus card, so a key present in one scale
 * exists in the others.
 */
object AriAsSysPaddingMediumTokens {
    val zero: Dp = AriAsRefPaddingMediumTokens.Zero
    val one: Dp = AriAsRefPaddingMediumTokens.One
    val two: Dp = AriAsRefPaddingMediumTokens.Two
    val three: Dp = AriAsRefPaddingMediumTokens.Three
    val four: Dp = AriAsRefPaddingMediumTokens.Four
    val five: Dp = AriAsRefPaddingMediumTokens.Five
    val six: Dp = AriAsRefPaddingMediumTokens.Six
    val seven: Dp = AriAsRefPaddingMediumTokens.Seven
    val eight: Dp = AriAsRefPaddingMediumTokens.Eight
    val nine: Dp = AriAsRefPaddingMediumTokens.Nine
    val ten: Dp = AriAsRefPaddingMediumTokens.Ten
    val eleven: Dp = AriAsRefPaddingMediumTokens.Eleven
    val twelve: Dp = AriAsRefPaddingMediumTokens.Twelve
    val thirteen: Dp = AriAsRefPaddingMediumTokens.Thirteen
    val fourteen: Dp = AriAsRefPaddingMediumTokens.Fourteen
    val fifteen: Dp = AriAsRefPaddingMediumTokens.Fifteen
    /**
     * Card reads the ref Card entry, outside the numbered steps.
     */
    val card: Dp = AriAsRefPaddingMediumTokens.Card
}
