/*
 * Maps a numbered padding scale and a Card value onto shared Dp constants for the Medium set, and
 * each entry matches the Compact set.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.ref

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.*

/**
 * As Ref Padding tokens (Medium)
 */
internal object AriAsRefPaddingMediumTokens {

    // Padding
    val Zero = Dp.Zero
    // Step numbers do not equal the Dp names: One uses Dp.Two, and Three uses Dp.Eight.
    val One = Dp.Two
    val Two = Dp.Four
    val Three = Dp.Eight
    val Four = Dp.Twelve
    val Five = Dp.Sixteen
    val Six = Dp.TwentyFour
    val Seven = Dp.ThirtyTwo
    val Eight = Dp.Forty
    val Nine = Dp.FortyEight
    val Ten = Dp.FiftySix
    val Eleven = Dp.SixtyFour
    val Twelve = Dp.SeventyTwo
    val Thirteen = Dp.Eighty
    val Fourteen = Dp.NinetySix
    val Fifteen = Dp.OneHundredFour

    // Card
    val Card = Dp.Sixteen

}
