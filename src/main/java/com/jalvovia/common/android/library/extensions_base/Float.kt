/*
 * Float extensions for rounding, rounded comparison, text formatting of amounts, measurements,
 * percentages and file sizes, null defaults and named constants. Most comparisons round both sides
 * with BigDecimal HALF_UP and then compare. The scale comes from an Int, a CurrencyEnum's decimals
 * or a UnitMeasurementTypeEnum's decimals, and is two when none is given. Display text goes
 * through toStringDecimals, which groups digits, or toEditDecimals, which does not, and both print
 * null as zero through ifNullZero. File size scaling divides by 1024 at each step and uses the
 * two-decimal rounded less-than check to decide when to stop.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow

/**
 *   Float to string
 */

fun Float.toFileSize(): Float {
    // Returns the value unchanged while it rounds below 1024, otherwise divides by 1024 at most
    // four times. For example, 1536f gives kb = 1.5. 1023.996f rounds to 1024.00, so it is divided
    // and gives about 1.0.
    if (isLtRound(1024f, Int.Two)) return this
    val kb = this / 1024f
    if (kb.isLtRound(1024f, Int.Two)) return kb
    val mb = kb / 1024f
    if (mb.isLtRound(1024f, Int.Two)) return mb
    val gb = mb / 1024f
    if (gb.isLtRound(1024f, Int.Two)) return gb
    return gb / 1024f
}

/**
 * Uses the same thresholds as toFileSize but returns two-decimal text in the default locale with a
 * lowercase suffix. Anything past the gb step is shown in tb, however large. For example, 2097152f
 * goes to 2048 kb and then to 2 mb, giving "2.00 mb".
 */
fun Float.toFileSizeWithSymbol(): String {
    if (isLtRound(1024f, Int.Two)) return String.format(Locale.getDefault(), "%1\$.2f b", this)
    val kb = this / 1024f
    if (kb.isLtRound(1024f, Int.Two)) return String.format(Locale.getDefault(), "%1\$.2f kb", kb)
    val mb = kb / 1024f
    if (mb.isLtRound(1024f, Int.Two)) return String.format(Locale.getDefault(), "%1\$.2f mb", mb)
    val gb = mb / 1024f
    if (gb.isLtRound(1024f, Int.Two)) return String.format(Locale.getDefault(), "%1\$.2f gb", gb)
    return String.format(Locale.getDefault(), "%1\$.2f tb", gb / 1024f)
}

/**
 * Grouped display text, with the decimal count taken from the unit type.
 */
fun Float?.toStringUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum)
= this.toStringDecimals(unitMeasurementType.decimals)

/**
 * Same precision as the display form, without grouping, so the text can be edited.
 */
fun Float?.toEditUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum)
= this.toEditDecimals(unitMeasurementType.decimals)

fun Float?.toStringUnitMeasurementWithSymbol(unitMeasurementType: UnitMeasurementTypeEnum, ignoreDecimals : Boolean = false): String {
    val value = if (ignoreDecimals) {
        // Drop the decimals only when the fractional part is zero at the unit's precision
        if (((this.ifNullZero().toInt() - this.ifNullZero()) * Float.Ten.pow(unitMeasurementType.decimals)).isZero()) {
            // For 3.0f with 2 decimals, (3 - 3.0) * 100 is 0, giving "3". For 3.5f, the result is
            // -50, so the unit's precision is kept. toInt truncates toward zero, so -3.5f gives
            // +50 and is handled the same way. isZero itself rounds the product to two decimals.
            this.toStringDecimals(Int.Zero)
        }
        else this.toStringUnitMeasurement(unitMeasurementType)
    } else this.toStringUnitMeasurement(unitMeasurementType)
    // The number comes first, then a space, then the unit's symbol.
    return String.format("%s %s", value, unitMeasurementType.symbol)
}

fun Float?.toStringCurrency(currency: CurrencyEnum)
= this.toStringDecimals(currency.decimals)

fun Float?.toEditCurrency(currency: CurrencyEnum)
= this.toEditDecimals(currency.decimals)

/**
 * The currency symbol comes first, then a space, then the grouped amount.
 */
fun Float?.toStringCurrencyWithSymbol(currency: CurrencyEnum)
= String.format("%s %s", currency.symbol, this.toStringCurrency(currency))

/**
 * Wrapping in "%s" returns the same text as toStringDecimals.
 */
fun Float?.toStringPercent(decimals: Int = Int.Two)
= String.format("%s", this.toStringDecimals(decimals))

/**
 * "%%" emits a literal percent sign, so 12.5f with the default two decimals gives "12.50%".
 */
fun Float?.toStringPercentWithSymbol(decimals: Int = Int.Two)
= String.format("%s%%", this.toStringDecimals(decimals))

/**
 * The "," flag adds the locale's grouping separator, so 1234.5f with 2 gives "1,234.50" in an
 * English locale.
 */
fun Float?.toStringDecimals(decimals: Int)
= String.format(Locale.getDefault(),"%,.${decimals}f", this.ifNullZero())

/**
 * No grouping separators, so the text stays editable as a number. Null prints as zero.
 */
fun Float?.toEditDecimals(decimals: Int)
= String.format(Locale.getDefault(),"%.${decimals}f", this.ifNullZero())

/**
 *   Null safe functions
 */

fun Float?.ifNullZero() = (if (this.isNull()) Float.Zero else this) as Float

/**
 * Only null becomes 1f. Any other value, including 0f, is returned as it is.
 */
fun Float?.ifNullOne() = (if (this.isNull()) Float.One else this) as Float

/**
 *   Float equals
 */

fun Float.equal(value: Float, decimals: Int) = this.round(decimals) == value.round(decimals)

/**
 * Both sides are rounded to the same scale first, so 1.004f and 1.0f are not different at 2
 * decimals.
 */
fun Float.different(value: Float, decimals: Int) = this.round(decimals) != value.round(decimals)

fun Float.equal(value: Float, currency: CurrencyEnum) = this.round(currency.decimals) == value.round(currency.decimals)

fun Float.different(value: Float, currency: CurrencyEnum) = this.round(currency.decimals) != value.round(currency.decimals)

fun Float.equal(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = this.round(unitMeasurementType.decimals) == value.round(unitMeasurementType.decimals)

fun Float.different(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = this.round(unitMeasurementType.decimals) != value.round(unitMeasurementType.decimals)

/**
 *   Float round
 */

fun Float.round() = round(Int.Two)
fun Float.round3() = round(Int.Three)
fun Float.round(currency: CurrencyEnum) = round(currency.decimals)
fun Float.round(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals)
/**
 * When decimals.isLtZero() holds, no rounding is done. The Float is widened to Double, so its
 * exact binary value is what gets rounded. For example, 2.675f is 2.67499995... and rounds to
 * 2.67, not 2.68.
 */
fun Float.round(decimals: Int) = if (!decimals.isLtZero())
    BigDecimal(this.toDouble()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
else this

/**
 *   Float conditions
 */

fun Float.isGtRound(value: Float) = round() > value.round()
/**
 * Both sides are rounded to two decimals before comparing, so 1.004f.isLtRound(1.01f) is true, but
 * 1.004f is not greater than 1.0f.
 */
fun Float.isLtRound(value: Float) = round() < value.round()
fun Float.isGtRound(value: Float, decimals: Int) = round(decimals) > value.round(decimals)
fun Float.isLtRound(value: Float, decimals: Int) = round(decimals) < value.round(decimals)
fun Float.isGtRound(value: Float, currency: CurrencyEnum) = round(currency.decimals) > value.round(currency.decimals)
fun Float.isLtRound(value: Float, currency: CurrencyEnum) = round(currency.decimals) < value.round(currency.decimals)
fun Float.isGtRound(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) > value.round(unitMeasurementType.decimals)
fun Float.isLtRound(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) < value.round(unitMeasurementType.decimals)

/**
 * The Gte and Lte forms treat values that round equal as equal, so 0.996f.isGteRound(1f) is true.
 */
fun Float.isGteRound(value: Float) = round() >= value.round()
fun Float.isLteRound(value: Float) = round() <= value.round()
fun Float.isGteRound(value: Float, decimals: Int) = round(decimals) >= value.round(decimals)
fun Float.isLteRound(value: Float, decimals: Int) = round(decimals) <= value.round(decimals)
fun Float.isGteRound(value: Float, currency: CurrencyEnum) = round(currency.decimals) >= value.round(currency.decimals)
fun Float.isLteRound(value: Float, currency: CurrencyEnum) = round(currency.decimals) <= value.round(currency.decimals)
fun Float.isGteRound(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) >= value.round(unitMeasurementType.decimals)
fun Float.isLteRound(value: Float, unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) <= value.round(unitMeasurementType.decimals)

/**
 * Rounds to two decimals, so 0.004f counts as zero and -0.004f does too.
 */
fun Float.isZero() = round() == Float.Zero.round()
/**
 * Unlike isZero, this compares the raw value exactly, so 0.004f gives true here and also from
 * isZero().
 */
fun Float.notZero() = this != Float.Zero
fun Float.isGtZero() = round() > Float.Zero.round()
fun Float.isLtZero() = round() < Float.Zero.round()
fun Float.isGteZero() = round() >= Float.Zero.round()
fun Float.isLteZero() = round() <= Float.Zero.round()

/**
 * Same checks at the caller's scale. Float.Zero.round(decimals) stays 0f at any scale.
 */
fun Float.isZero(decimals: Int) = round(decimals) == Float.Zero.round(decimals)
fun Float.notZero(decimals: Int) = round(decimals) != Float.Zero.round(decimals)
fun Float.isGtZero(decimals: Int) = round(decimals) > Float.Zero.round(decimals)
fun Float.isLtZero(decimals: Int) = round(decimals) < Float.Zero.round(decimals)
fun Float.isGteZero(decimals: Int) = round(decimals) >= Float.Zero.round(decimals)
fun Float.isLteZero(decimals: Int) = round(decimals) <= Float.Zero.round(decimals)

/**
 * The currency's decimal count sets the scale, so an amount below half of its smallest step counts
 * as zero.
 */
fun Float.isZero(currency: CurrencyEnum) = round(currency.decimals) == Float.Zero.round(currency.decimals)
fun Float.notZero(currency: CurrencyEnum) = round(currency.decimals) != Float.Zero.round(currency.decimals)
fun Float.isGtZero(currency: CurrencyEnum) = round(currency.decimals) > Float.Zero.round(currency.decimals)
fun Float.isLtZero(currency: CurrencyEnum) = round(currency.decimals) < Float.Zero.round(currency.decimals)
fun Float.isGteZero(currency: CurrencyEnum) = round(currency.decimals) >= Float.Zero.round(currency.decimals)
fun Float.isLteZero(currency: CurrencyEnum) = round(currency.decimals) <= Float.Zero.round(currency.decimals)

/**
 * The unit type's decimal count sets the scale used for every check in this group.
 */
fun Float.isZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) == Float.Zero.round(unitMeasurementType.decimals)
fun Float.notZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) != Float.Zero.round(unitMeasurementType.decimals)
fun Float.isGtZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) > Float.Zero.round(unitMeasurementType.decimals)
fun Float.isLtZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) < Float.Zero.round(unitMeasurementType.decimals)
fun Float.isGteZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) >= Float.Zero.round(unitMeasurementType.decimals)
fun Float.isLteZero(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals) <= Float.Zero.round(unitMeasurementType.decimals)

/**
 * Maps a 0..1 fraction to a colour channel. Values above 1 clamp to 255, values below zero after
 * two-decimal rounding give 0, and anything else truncates this * 255. For example, 0.5f gives 127
 * and 1f gives 255.
 */
fun Float.toRgbFraction() = when {
    isGt(1f) -> 255
    isLtZero() -> 0
    else -> (this * 255).toInt()
}

/**
 * Exact comparison with no rounding, unlike the overloads that take a scale, currency or unit
 * type.
 */
fun Float.different(value: Float) = this != value

fun Float.equal(value: Float) = this == value

/**
 *   Float constants
 */

val Float.Companion.Eight: Float get() = 8f
val Float.Companion.Eighty: Float get() = 80f
val Float.Companion.Fifteen: Float get() = 15f
val Float.Companion.Fifty: Float get() = 50f
val Float.Companion.Five: Float get() = 5f
val Float.Companion.Forty: Float get() = 40f
val Float.Companion.Four: Float get() = 4f
val Float.Companion.Hundred: Float get() = 100f
val Float.Companion.Nine: Float get() = 9f
val Float.Companion.Ninety: Float get() = 90f
val Float.Companion.One: Float get() = 1f
val Float.Companion.OneHundredAndEighty: Float get() = 180f
val Float.Companion.Seven: Float get() = 7f
val Float.Companion.Seventy: Float get() = 70f
val Float.Companion.Six: Float get() = 6f
val Float.Companion.Sixty: Float get() = 60f
val Float.Companion.Ten: Float get() = 10f
val Float.Companion.Thirty: Float get() = 30f
val Float.Companion.Thousand: Float get() = 1000f
val Float.Companion.Three: Float get() = 3f
val Float.Companion.Twenty: Float get() = 20f
val Float.Companion.Two: Float get() = 2f
val Float.Companion.Zero: Float get() = 0f
/**
 * Each lowercase alias gets its own JvmName because both spellings would otherwise compile to the
 * same JVM getter, such as getZero, and clash.
 */
@get:JvmName("getZeroLower") val Float.Companion.zero: Float get() = Zero
@get:JvmName("getOneLower") val Float.Companion.one: Float get() = One
@get:JvmName("getTwoLower") val Float.Companion.two: Float get() = Two
@get:JvmName("getFourLower") val Float.Companion.four: Float get() = Four
@get:JvmName("getFiveLower") val Float.Companion.five: Float get() = Five
@get:JvmName("getSixLower") val Float.Companion.six: Float get() = Six
@get:JvmName("getEightLower") val Float.Companion.eight: Float get() = Eight
@get:JvmName("getTenLower") val Float.Companion.ten: Float get() = Ten
@get:JvmName("getFortyLower") val Float.Companion.forty: Float get() = Forty
@get:JvmName("getOneHundredAndEightyLower") val Float.Companion.oneHundredAndEighty: Float get() = OneHundredAndEighty
/**
 * A third spelling for 1f, read through One.
 */
val Float.Companion.ONE: Float get() = One

/**
 *   Float plain comparisons
 */

fun Float.isGt(value: Float) = this > value
/**
 * Raw comparisons with no rounding, so 1.001f.isGt(1f) is true while isGtRound gives false.
 */
fun Float.isGte(value: Float) = this >= value
fun Float.isLt(value: Float) = this < value
fun Float.isLte(value: Float) = this <= value
