package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriAsRefPaddingMediumTokens

/**
 * Medium padding scale aliased one-to-one from AriAsRefPaddingMediumTokens. The compact and
 * expanded objects expose the same names, Zero to Fifteen plus Card, so a key present in one scale
 * exists in the others.
 */
object AriAsSysPaddingMediumTokens {
    val Zero: Dp = AriAsRefPaddingMediumTokens.Zero
    val One: Dp = AriAsRefPaddingMediumTokens.One
    val Two: Dp = AriAsRefPaddingMediumTokens.Two
    val Three: Dp = AriAsRefPaddingMediumTokens.Three
    val Four: Dp = AriAsRefPaddingMediumTokens.Four
    val Five: Dp = AriAsRefPaddingMediumTokens.Five
    val Six: Dp = AriAsRefPaddingMediumTokens.Six
    val Seven: Dp = AriAsRefPaddingMediumTokens.Seven
    val Eight: Dp = AriAsRefPaddingMediumTokens.Eight
    val Nine: Dp = AriAsRefPaddingMediumTokens.Nine
    val Ten: Dp = AriAsRefPaddingMediumTokens.Ten
    val Eleven: Dp = AriAsRefPaddingMediumTokens.Eleven
    val Twelve: Dp = AriAsRefPaddingMediumTokens.Twelve
    val Thirteen: Dp = AriAsRefPaddingMediumTokens.Thirteen
    val Fourteen: Dp = AriAsRefPaddingMediumTokens.Fourteen
    val Fifteen: Dp = AriAsRefPaddingMediumTokens.Fifteen
    /**
     * Card reads the ref Card entry, outside the numbered steps.
     */
    val Card: Dp = AriAsRefPaddingMediumTokens.Card
}
