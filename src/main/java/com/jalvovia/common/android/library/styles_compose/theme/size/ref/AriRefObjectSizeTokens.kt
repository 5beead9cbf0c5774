/*
 * Lists twenty-one numbered object sizes, One to TwentyOne, each bound to a shared Dp constant.
 * The Totem set repeats entries One to Fourteen exactly, so those fourteen must be edited in both
 * places to stay equal.
 */
package com.jalvovia.common.android.library.styles_compose.theme.size.ref

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.*

/**
 * Ref ObjectSize tokens
 */
internal object AriRefObjectSizeTokens {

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
    // From Fifteen on, the entries have no match in the Totem set.
    val Fifteen = Dp.OneHundredSixty
    val Sixteen = Dp.OneHundredEighty
    val Seventeen = Dp.TwoHundredEight
    val Eighteen = Dp.TwoHundredForty
    val Nineteen = Dp.ThreeHundredTwenty
    val Twenty = Dp.ThreeHundredSixty
    val TwentyOne = Dp.FourHundred

}
