/*
 * Maps a numbered padding scale and a Card value onto shared Dp constants for the Expanded set.
 * Zero to Three match Compact and Medium, while later steps skip Dp.Twelve and Dp.FortyEight and
 * reach Dp.OneHundredFortyFour.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.ref

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.*

/**
 * Ref Padding tokens (Expanded)
 */
internal object AriRefPaddingExpandedTokens {

    // Padding
    val Zero = Dp.Zero
    val One = Dp.Two
    val Two = Dp.Four
    val Three = Dp.Eight
    // Card stays Dp.Sixteen here, equal to Four, whereas in Compact and Medium it equals Five.
    val Four = Dp.Sixteen
    val Five = Dp.TwentyFour
    val Six = Dp.ThirtyTwo
    val Seven = Dp.Forty
    val Eight = Dp.FiftySix
    val Nine = Dp.SixtyFour
    val Ten = Dp.SeventyTwo
    val Eleven = Dp.Eighty
    val Twelve = Dp.NinetySix
    val Thirteen = Dp.OneHundredFour
    val Fourteen = Dp.OneHundredTwentyEight
    val Fifteen = Dp.OneHundredFortyFour

    // Card
    val Card = Dp.Sixteen

}
