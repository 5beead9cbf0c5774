/*
 * Adds named Dp constants to Dp.Companion and comparison helpers, so layouts can write Dp.Sixteen
 * or spacing.isGtZero() instead of raw literals and operators. Each constant is a getter that
 * builds a new Dp on every read rather than a stored field. The comparison functions forward to
 * Dp's own equality and ordering, and the zero checks compare against Dp.Zero.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.forty
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * The smaller sizes take their numbers from the shared constants in extensions_base, while the
 * larger ones are written as float literals; either way the value is in density-independent
 * pixels.
 */
val Dp.Companion.Zero: Dp get() = Dp(Float.zero)
val Dp.Companion.One: Dp get() = Dp(Float.one)
val Dp.Companion.Two: Dp get() = Dp(Float.two)

val Dp.Companion.Four: Dp get() = Dp(Float.four)
val Dp.Companion.Six: Dp get() = Dp(Float.six)
val Dp.Companion.Eight: Dp get() = Dp(Float.eight)
val Dp.Companion.Ten: Dp get() = Dp(Float.ten)
val Dp.Companion.Twelve: Dp get() = Dp(12f)
val Dp.Companion.Sixteen: Dp get() = Dp(16f)
val Dp.Companion.TwentyFour: Dp get() = Dp(24f)
val Dp.Companion.ThirtyTwo: Dp get() = Dp(32f)
val Dp.Companion.Forty: Dp get() = Dp(Float.forty)
val Dp.Companion.FortyEight: Dp get() = Dp(48f)
val Dp.Companion.FiftySix: Dp get() = Dp(56f)
val Dp.Companion.SixtyFour: Dp get() = Dp(64f)
val Dp.Companion.SeventyTwo: Dp get() = Dp(72f)
val Dp.Companion.Eighty: Dp get() = Dp(80f)
val Dp.Companion.NinetySix: Dp get() = Dp(96f)
val Dp.Companion.OneHundredFour: Dp get() = Dp(104f)
val Dp.Companion.OneHundredTwentyEight: Dp get() = Dp(128f)
val Dp.Companion.OneHundredFortyFour: Dp get() = Dp(144f)
val Dp.Companion.OneHundredSixty: Dp get() = Dp(160f)
val Dp.Companion.OneHundredEighty: Dp get() = Dp(180f)
val Dp.Companion.TwoHundredEight: Dp get() = Dp(208f)
val Dp.Companion.TwoHundredForty: Dp get() = Dp(240f)
val Dp.Companion.ThreeHundredTwenty: Dp get() = Dp(320f)
val Dp.Companion.ThreeHundredSixty: Dp get() = Dp(360f)
val Dp.Companion.FourHundred: Dp get() = Dp(400f)
val Dp.Companion.FourHundredAndEight: Dp get() = Dp(408f)
val Dp.Companion.EightHundred: Dp get() = Dp(800f)

// Lower-case forms of the constants above
@get:JvmName("getZeroLower") val Dp.Companion.zero: Dp get() = Zero
/**
 * Each lower-case getter needs its own JvmName because on the JVM both Zero and zero would compile
 * to a static getZero taking a Dp.Companion; each one returns its upper-case twin.
 */
@get:JvmName("getOneLower") val Dp.Companion.one: Dp get() = One
@get:JvmName("getTwoLower") val Dp.Companion.two: Dp get() = Two
@get:JvmName("getFourLower") val Dp.Companion.four: Dp get() = Four
@get:JvmName("getSixLower") val Dp.Companion.six: Dp get() = Six
@get:JvmName("getEightLower") val Dp.Companion.eight: Dp get() = Eight
@get:JvmName("getTwelveLower") val Dp.Companion.twelve: Dp get() = Twelve
@get:JvmName("getSixteenLower") val Dp.Companion.sixteen: Dp get() = Sixteen
@get:JvmName("getTwentyFourLower") val Dp.Companion.twentyFour: Dp get() = TwentyFour
@get:JvmName("getThirtyTwoLower") val Dp.Companion.thirtyTwo: Dp get() = ThirtyTwo
@get:JvmName("getFortyLower") val Dp.Companion.forty: Dp get() = Forty
@get:JvmName("getFortyEightLower") val Dp.Companion.fortyEight: Dp get() = FortyEight
@get:JvmName("getFiftySixLower") val Dp.Companion.fiftySix: Dp get() = FiftySix
@get:JvmName("getSixtyFourLower") val Dp.Companion.sixtyFour: Dp get() = SixtyFour
/**
 * Only some constants have a lower-case form; Ten, SeventyTwo, Eighty and several others can only
 * be reached in upper case.
 */
@get:JvmName("getNinetySixLower") val Dp.Companion.ninetySix: Dp get() = NinetySix
@get:JvmName("getOneHundredFourLower") val Dp.Companion.oneHundredFour: Dp get() = OneHundredFour
@get:JvmName("getTwoHundredFortyLower") val Dp.Companion.twoHundredForty: Dp get() = TwoHundredForty
@get:JvmName("getThreeHundredTwentyLower") val Dp.Companion.threeHundredTwenty: Dp get() = ThreeHundredTwenty
@get:JvmName("getFourHundredAndEightLower") val Dp.Companion.fourHundredAndEight: Dp get() = FourHundredAndEight
@get:JvmName("getEightHundredLower") val Dp.Companion.eightHundred: Dp get() = EightHundred



/**
 * These give named forms of ==, !=, >, <, >= and <=; for example Dp.Twelve.isGt(Dp.Sixteen) is
 * false because 12 is not greater than 16.
 */
fun Dp.equal(value: Dp): Boolean = this == value
fun Dp.different(value: Dp): Boolean = this != value
fun Dp.isGt(value: Dp): Boolean = this > value
fun Dp.isLt(value: Dp): Boolean = this < value
fun Dp.isGte(value: Dp): Boolean = this >= value
fun Dp.isLte(value: Dp): Boolean = this <= value


/**
 * Each of these compares with Dp.Zero, so isZero and notZero always give opposite answers for the
 * same value.
 */
fun Dp.isZero(): Boolean = this == Dp.Zero
fun Dp.notZero(): Boolean = this != Dp.Zero
fun Dp.isGtZero(): Boolean = this > Dp.Zero
fun Dp.isLtZero(): Boolean = this < Dp.Zero
fun Dp.isGteZero(): Boolean = this >= Dp.Zero
fun Dp.isLteZero(): Boolean = this <= Dp.Zero
