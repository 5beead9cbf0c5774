package com.jalvovia.common.android.library.styles_compose.theme.size.sys

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.size.ref.AriRefPaddingExpandedTokens

/**
 * Expanded padding scale aliased from AriRefPaddingExpandedTokens. Each val is read once when this
 * object first initialises, so changing a ref step changes the matching entry here.
 */
object AriAsSysPaddingExpandedTokens {
    val Zero: Dp = AriRefPaddingExpandedTokens.Zero
    val One: Dp = AriRefPaddingExpandedTokens.One
    val Two: Dp = AriRefPaddingExpandedTokens.Two
    val Three: Dp = AriRefPaddingExpandedTokens.Three
    val Four: Dp = AriRefPaddingExpandedTokens.Four
    val Five: Dp = AriRefPaddingExpandedTokens.Five
    val Six: Dp = AriRefPaddingExpandedTokens.Six
    val Seven: Dp = AriRefPaddingExpandedTokens.Seven
    val Eight: Dp = AriRefPaddingExpandedTokens.Eight
    val Nine: Dp = AriRefPaddingExpandedTokens.Nine
    val Ten: Dp = AriRefPaddingExpandedTokens.Ten
    val Eleven: Dp = AriRefPaddingExpandedTokens.Eleven
    val Twelve: Dp = AriRefPaddingExpandedTokens.Twelve
    val Thirteen: Dp = AriRefPaddingExpandedTokens.Thirteen
    val Fourteen: Dp = AriRefPaddingExpandedTokens.Fourteen
    val Fifteen: Dp = AriRefPaddingExpandedTokens.Fifteen
    /**
     * Card is its own ref entry, not a numbered step.
     */
    val Card: Dp = AriRefPaddingExpandedTokens.Card
}
