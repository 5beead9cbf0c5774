/*
 * Lists fourteen numbered object sizes for the Totem set, each bound to a shared Dp constant.
 * Entries One to Fourteen equal those in the general object-size set, which continues to
 * TwentyOne.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.ref

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.*

/**
 * Ref ObjectSizeTotem tokens
 */
internal object AriRefObjectSizeTotemTokens {

    // ObjectSize
    val One = Dp.Eight
    val Two = Dp.Sixteen
    val Three = Dp.TwentyFour
    val Four = Dp.ThirtyTwo
    val Five = Dp.Forty
    val Six = Dp.FortyEight
    val Seven = Dp.FiftySix
    val Eight = Dp.SixtyFour
    val Nine = Dp.SeventyTwo
    val Ten = Dp.Eighty
    val Eleven = Dp.NinetySix
    val Twelve = Dp.OneHundredFour
    val Thirteen = Dp.OneHundredTwentyEight
    val Fourteen = Dp.OneHundredFortyFour

}
