/*
 * Adds Double helpers that compare, test against zero, round and format numbers at a chosen number
 * of decimals, taken directly or from a CurrencyEnum's or UnitMeasurementTypeEnum's decimals. Most
 * comparisons go through round(decimals), which rounds both operands with BigDecimal HALF_UP
 * before the plain isGt/isLt/isGte/isLte or == check, so values that differ only past the chosen
 * scale count as equal. The formatting helpers accept a null receiver and print it as zero through
 * ifNullZero, using the default locale. The file-size pair walks up by powers of 1024 with the
 * same rounded comparison. No state is kept, and the constants are computed getters.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow

//OPERATIONS ROUND
infix fun Double.isGtRound(value: Double) = round().isGt(value.round())
fun Double.isLtRound(value: Double) = round().isLt(value.round())
/**
 * Both operands are rounded to the same scale first, so a gap smaller than half a unit in the last
 * kept decimal disappears. For example, 1.004.isGtRound(1.0, 2) is false because 1.004 becomes
 * 1.0, while 1.004.isGt(1.0) is true.
 */
fun Double.isGtRound(value: Double, decimals: Int) = round(decimals).isGt(value.round(decimals))
fun Double.isLtRound(value: Double, decimals: Int) = round(decimals).isLt(value.round(decimals))
/**
 * The currency overloads take the scale from currency.decimals, and the UnitMeasurementTypeEnum
 * overloads below take it from that enum's decimals.
 */
fun Double.isGtRound(value: Double, currency: CurrencyEnum) = round(currency.decimals)
    .isGt(value.round(currency.decimals))

fun Double.isLtRound(value: Double, currency: CurrencyEnum) = round(currency.decimals)
    .isLt(value.round(currency.decimals))

fun Double.isGtRound(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isGt(value.round(unitMeasurementType.decimals))

fun Double.isLtRound(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isLt(value.round(unitMeasurementType.decimals))

/**
 * The Gte/Lte forms follow the same round-then-compare path, so values that are equal after
 * rounding match. For example, 2.999.isGteRound(3.0, 2) is true because 2.999 becomes 3.0.
 */
fun Double.isGteRound(value: Double) = round().isGte(value.round())
fun Double.isLteRound(value: Double) = round().isLte(value.round())
fun Double.isGteRound(value: Double, decimals: Int) = round(decimals).isGte(value.round(decimals))
fun Double.isLteRound(value: Double, decimals: Int) = round(decimals).isLte(value.round(decimals))
fun Double.isGteRound(value: Double, currency: CurrencyEnum) = round(currency.decimals)
    .isGte(value.round(currency.decimals))

fun Double.isLteRound(value: Double, currency: CurrencyEnum) = round(currency.decimals)
    .isLte(value.round(currency.decimals))

fun Double.isGteRound(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isGte(value.round(unitMeasurementType.decimals))

fun Double.isLteRound(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isLte(value.round(unitMeasurementType.decimals))

//OPERATIONS ROUND

//OPERATIONS
infix fun Double.isGt(value: Double) = (this > value)
/**
 * These unrounded operators compare raw IEEE values, so any comparison with NaN is false:
 * NaN.isLt(x) and NaN.isGte(x) both return false.
 */
infix fun Double.isLt(value: Double) = (this < value)

infix fun Double.isGte(value: Double) = (this >= value)
infix fun Double.isLte(value: Double) = (this <= value)

/**
 * Equality at a scale: (0.1 + 0.2).equal(0.3, 2) is true because 0.30000000000000004 and 0.3 both
 * round to 0.3. The equal(0.3) form without decimals compares raw values and returns false.
 */
fun Double.equal(value: Double, decimals: Int) = (round(decimals) == value.round(decimals))
/**
 * different is the negation of equal at the same scale and rounds both sides the same way.
 */
fun Double.different(value: Double, decimals: Int) = !(round(decimals) == value.round(decimals))

fun Double.equal(value: Double, currency: CurrencyEnum) =
    (round(currency.decimals) == value.round(currency.decimals))

fun Double.different(value: Double, currency: CurrencyEnum) =
    !(round(currency.decimals) == value.round(currency.decimals))

fun Double.equal(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    (round(unitMeasurementType.decimals) == value.round(unitMeasurementType.decimals))

fun Double.different(value: Double, unitMeasurementType: UnitMeasurementTypeEnum) =
    !(round(unitMeasurementType.decimals) == value.round(unitMeasurementType.decimals))

/**
 * == on two non-null Double values uses IEEE comparison, so 0.0.equal(-0.0) is true and
 * NaN.equal(NaN) is false.
 */
fun Double.equal(value: Double) = (this == value)
fun Double.different(value: Double) = !(this == value)
//OPERATIONS

//CONSTANTS ZERO
fun Double.isZero(decimals: Int) = round(decimals) == Double.Zero.round(decimals)
/**
 * The zero tests round both this value and Double.Zero at the scale, so any value whose magnitude
 * is below half a unit counts as zero. For example, 0.004.notZero(2) is false, while
 * 0.005.notZero(2) is true because BigDecimal(0.005) lies just above 0.005 and HALF_UP takes it to
 * 0.01.
 */
fun Double.notZero(decimals: Int) = !(round(decimals) == Double.Zero.round(decimals))
fun Double.isGtZero(decimals: Int) = round(decimals).isGt(Double.Zero.round(decimals))
/**
 * A small negative such as -0.004 rounds to 0.0 at two decimals, so isLtZero(2) is false for it
 * and isGteZero(2) is true.
 */
fun Double.isLtZero(decimals: Int) = round(decimals).isLt(Double.Zero.round(decimals))
fun Double.isGteZero(decimals: Int) = round(decimals).isGte(Double.Zero.round(decimals))
fun Double.isLteZero(decimals: Int) = round(decimals).isLte(Double.Zero.round(decimals))

fun Double.isZero(currency: CurrencyEnum) =
    round(currency.decimals) == Double.Zero.round(currency.decimals)

fun Double.notZero(currency: CurrencyEnum) =
    !(round(currency.decimals) == Double.Zero.round(currency.decimals))

fun Double.isGtZero(currency: CurrencyEnum) = round(currency.decimals).isGt(
    Double.Zero.round(
        currency.decimals
    )
)

fun Double.isLtZero(currency: CurrencyEnum) = round(currency.decimals).isLt(
    Double.Zero.round(
        currency.decimals
    )
)

fun Double.isGteZero(currency: CurrencyEnum) = round(currency.decimals).isGte(
    Double.Zero.round(
        currency.decimals
    )
)

fun Double.isLteZero(currency: CurrencyEnum) = round(currency.decimals).isLte(
    Double.Zero.round(
        currency.decimals
    )
)

fun Double.isZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals) == Double.Zero.round(unitMeasurementType.decimals)

fun Double.notZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    !(round(unitMeasurementType.decimals) == Double.Zero.round(unitMeasurementType.decimals))

fun Double.isGtZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isGt(Double.Zero.round(unitMeasurementType.decimals))

fun Double.isLtZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isLt(Double.Zero.round(unitMeasurementType.decimals))

fun Double.isGteZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isGte(Double.Zero.round(unitMeasurementType.decimals))

fun Double.isLteZero(unitMeasurementType: UnitMeasurementTypeEnum) =
    round(unitMeasurementType.decimals).isLte(Double.Zero.round(unitMeasurementType.decimals))

/**
 * Without a scale, the zero tests use round(), which uses Int.Two decimals.
 */
fun Double.isZero() = round() == Double.Zero.round()
fun Double.notZero() = !(round() == Double.Zero.round())
fun Double.isGtZero() = round().isGt(Double.Zero.round())
fun Double.isLtZero() = round().isLt(Double.Zero.round())
fun Double.isGteZero() = round().isGte(Double.Zero.round())
fun Double.isLteZero() = round().isLte(Double.Zero.round())
/**
 * A property named isZero gets a JVM getter also named isZero, which would clash with the isZero()
 * function's signature; the JvmName keeps both callable.
 */
@get:JvmName("isZeroProperty") val Double.isZero: Boolean get() = isZero()
@get:JvmName("isGtZeroProperty") val Double.isGtZero: Boolean get() = isGtZero()
//CONSTANTS ZERO

fun Double?.ifNullZero(): Double = (if (isNull()) Double.Zero else this) as Double
/**
 * When isNull() reports null, the constant is returned, otherwise the receiver itself; the cast
 * turns that Double? result into the declared Double.
 */
fun Double?.ifNullOne(): Double = (if (isNull()) Double.One else this) as Double

// Plain forms: isGtZero(value, currency) reads as value.isGtZero(currency)
@JvmName("isZeroOf") fun isZero(value: Double) = value.isZero()
/**
 * An extension's receiver compiles to its first parameter, so each plain form would share a JVM
 * signature with the extension it wraps. The JvmName renames it, and overloads that share a
 * JvmName stay distinct through their parameter types.
 */
@JvmName("isZeroOf") fun isZero(value: Double, decimals: Int) = value.isZero(decimals)
@JvmName("isZeroOf") fun isZero(value: Double, currency: CurrencyEnum) = value.isZero(currency)
@JvmName("isGtZeroOf") fun isGtZero(value: Double, decimals: Int) = value.isGtZero(decimals)
@JvmName("isGtZeroOf") fun isGtZero(value: Double, currency: CurrencyEnum) = value.isGtZero(currency)
@JvmName("isLtZeroOf") fun isLtZero(value: Double, currency: CurrencyEnum) = value.isLtZero(currency)
@JvmName("isGtRoundOf") fun isGtRound(value: Double, other: Double, decimals: Int) = value.isGtRound(other, decimals)
@JvmName("isLtRoundOf") fun isLtRound(value: Double, other: Double, decimals: Int) = value.isLtRound(other, decimals)
@JvmName("isGteRoundOf") fun isGteRound(value: Double, other: Double, currency: CurrencyEnum) = value.isGteRound(other, currency)
@JvmName("equalOf") fun equal(value: Double, other: Double, decimals: Int) = value.equal(other, decimals)
@JvmName("equalOf") fun equal(value: Double, other: Double, currency: CurrencyEnum) = value.equal(other, currency)
@JvmName("differentOf") fun different(value: Double, other: Double, decimals: Int) = value.different(other, decimals)
@JvmName("ifNullZeroOf") fun ifNullZero(value: Double?): Double = value.ifNullZero()

//EXTENSIONS
fun Double?.toStringDecimals(decimals: Int) =
    String.format(Locale.getDefault(), "%,.${decimals}f", ifNullZero())

/**
 * Unlike toStringDecimals, which adds locale grouping separators, this pattern has none. So 1234.5
 * at two decimals gives 1234.50 (or 1234,50 where the default locale uses a decimal comma) rather
 * than 1,234.50, and both helpers print a null receiver as zero.
 */
fun Double?.toEditDecimals(decimals: Int) =
    String.format(Locale.getDefault(), "%.${decimals}f", ifNullZero())

/**
 * The default scale is Int.Two. The %s wrapper returns the toStringDecimals text unchanged, so no
 * percent sign is added here, unlike toStringPercentWithSymbol.
 */
fun Double?.toStringPercent(decimals: Int = Int.Two) =
    String.format("%s", toStringDecimals(decimals))

/**
 * The symbol comes first, then one space, then the grouped amount at currency.decimals.
 */
fun Double?.toStringCurrencyWithSymbol(currency: CurrencyEnum) =
    String.format("%s %s", currency.symbol, toStringCurrency(currency))

fun Double?.toStringCurrency(currency: CurrencyEnum): String =
    currency.let { this.toStringDecimals(it.decimals) }

fun Double?.toEditCurrency(currency: CurrencyEnum): String =
    currency.let { this.toEditDecimals(it.decimals) }

/**
 * %% in the pattern emits a literal percent sign directly after the number, with no space.
 */
fun Double?.toStringPercentWithSymbol(decimals: Int = Int.Two) =
    String.format("%s%%", toStringDecimals(decimals))

/**
 * With ignoreDecimals, the fractional part is scaled by 10 to the power of the unit's decimals and
 * passed through round() and isZero(). If it comes out as zero, the value prints with no decimals;
 * otherwise the unit's scale is used. toInt() truncates toward zero, so for -2.5 the fraction is
 * 0.5 and the decimals stay.
 */
fun Double?.toStringUnitMeasurementWithSymbol(
    unitMeasurementType: UnitMeasurementTypeEnum,
    ignoreDecimals: Boolean = false
) =
    String.format(
        "%s %s", if (ignoreDecimals) {
            // Whole numbers are shown without decimals
            if (((ifNullZero().toInt() - ifNullZero()) * Double.Ten.pow(
                    unitMeasurementType.decimals
                )).isZero()
            ) {
                // Example with unit decimals 3: 3.0 gives (3 - 3.0) * 1000 = 0 and prints as 3,
                // while 3.25 gives -250 and prints as 3.250 through toStringUnitMeasurement. In
                // both cases the symbol is appended after a space.
                this.toStringDecimals(Int.Zero)
            } else {
                this.toStringUnitMeasurement(unitMeasurementType)
            }
        } else {
            this.toStringUnitMeasurement(unitMeasurementType)
        }, unitMeasurementType.symbol
    )

fun Double?.toStringUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum): String? =
    unitMeasurementType.let { this.toStringDecimals(it.decimals) }

/**
 * Gives the ungrouped edit text at the unit's decimals, the counterpart of
 * toStringUnitMeasurement's grouped display text.
 */
fun Double?.toEditUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum): String =
    unitMeasurementType.let { this.toEditDecimals(it.decimals) }
//EXTENSIONS

//UNIT MEASURE
fun Double.round(unitMeasurementType: UnitMeasurementTypeEnum) = round(unitMeasurementType.decimals)
//UNIT MEASURE

//CURRENCY
infix fun Double.round(currency: CurrencyEnum) = round(currency.decimals)
//CURRENCY

//DECIMALS
//OTHERS
fun Double.round3(): Double = round(Int.Three)

/**
 * BigDecimal(this) takes the exact binary value of the double, not its shortest decimal text, so
 * HALF_UP sees what is stored. For example, 2.675 is held slightly below 2.675 and rounds to 2.67,
 * and 1.005 rounds to 1.0. When decimals.isLtZero() is true, the value comes back unrounded.
 * BigDecimal rejects NaN and infinities with NumberFormatException, so the rounded helpers throw
 * for those values whenever a scale is applied.
 */
fun Double.round(decimals: Int) =
    if (!decimals.isLtZero()) BigDecimal(this)
        .setScale(decimals, RoundingMode.HALF_UP).toDouble() else this

/**
 * This is the default scale for the no-argument rounded comparisons and zero tests.
 */
fun Double.round(): Double = round(Int.Two)
//OTHERS
//DECIMALS

//CONSTANTS NUMBERS
val Double.Companion.Hundred
    get() = 100.0
val Double.Companion.Ten
    get() = 10.0
val Double.Companion.Ninety
    get() = 90.0
val Double.Companion.Eighty
    get() = 80.0
val Double.Companion.Seventy
    get() = 70.0
val Double.Companion.Sixty
    get() = 60.0
val Double.Companion.Fifty
    get() = 50.0
val Double.Companion.Forty
    get() = 40.0
val Double.Companion.Thirty
    get() = 30.0
val Double.Companion.Twenty
    get() = 20.0
val Double.Companion.Fifteen
    get() = 15.0
val Double.Companion.Two
    get() = 2.0
val Double.Companion.Six
    get() = 6.0
val Double.Companion.Three
    get() = 3.0
val Double.Companion.Five
    get() = 5.0
val Double.Companion.Four
    get() = 4.0
val Double.Companion.Seven
    get() = 7.0
val Double.Companion.Eight
    get() = 8.0
val Double.Companion.Nine
    get() = 9.0
val Double.Companion.Zero
    get() = 0.0
val Double.Companion.One
    get() = 1.0
val Double.Companion.Thousand
    get() = 1000.0
val Double.Companion.OneHundredAndEighty
    get() = 180.0
/**
 * A lowercase companion property named zero would get the JVM getter getZero, the same name as
 * Zero's getter, so each alias is renamed with JvmName. The getZero() and getOne() functions below
 * clash the same way.
 */
@get:JvmName("getZeroLower") val Double.Companion.zero: Double get() = Zero
@get:JvmName("getOneLower") val Double.Companion.one: Double get() = One
@get:JvmName("getTwoLower") val Double.Companion.two: Double get() = Two
@get:JvmName("getThreeLower") val Double.Companion.three: Double get() = Three
@get:JvmName("getFourLower") val Double.Companion.four: Double get() = Four
@get:JvmName("getFiveLower") val Double.Companion.five: Double get() = Five
@get:JvmName("getTenLower") val Double.Companion.ten: Double get() = Ten
@get:JvmName("getTwentyLower") val Double.Companion.twenty: Double get() = Twenty
@get:JvmName("getThirtyLower") val Double.Companion.thirty: Double get() = Thirty
@get:JvmName("getFiftyLower") val Double.Companion.fifty: Double get() = Fifty
@get:JvmName("getHundredLower") val Double.Companion.hundred: Double get() = Hundred
@get:JvmName("getThousandLower") val Double.Companion.thousand: Double get() = Thousand
@JvmName("getZeroFun") fun Double.Companion.getZero(): Double = Zero
@JvmName("getOneFun") fun Double.Companion.getOne(): Double = One
//CONSTANTS NUMBERS

//FILE SIZE
fun Double.toFileSize(): Double {
    // Each step compares the value after rounding at Int.Two decimals, so a value that rounds up
    // to 1024 at that scale moves up a unit instead of staying at 1024 of the smaller one. For
    // example, 5242880.0 becomes 5120 kilobytes and then 5.0 megabytes. The unit reached is not
    // returned, and past gigabytes the result stays in terabytes however large it is.
    if (isLtRound(1024.0, Int.Two)) {
        return this
    }
    val kilobytes = this / 1024.0
    if (kilobytes.isLtRound(1024.0, Int.Two)) {
        return kilobytes
    }
    val megabytes = kilobytes / 1024.0
    if (megabytes.isLtRound(1024.0, Int.Two)) {
        return megabytes
    }
    val gigabytes = megabytes / 1024.0
    if (gigabytes.isLtRound(1024.0, Int.Two)) {
        return gigabytes
    }
    return gigabytes / 1024.0
}

/**
 * Mirrors toFileSize step for step and prints the reached value with two decimals and a unit
 * label, without grouping. For example, 1536.0 gives 1.50 kb in a locale with a decimal point.
 */
fun Double.toFileSizeWithSymbol(): String {
    if (isLtRound(1024.0, Int.Two)) {
        return String.format(Locale.getDefault(), "%1$.2f b", this)
    }
    val kilobytes = this / 1024.0
    if (kilobytes.isLtRound(1024.0, Int.Two)) {
        return String.format(Locale.getDefault(), "%1$.2f kb", kilobytes)
    }
    val megabytes = kilobytes / 1024.0
    if (megabytes.isLtRound(1024.0, Int.Two)) {
        return String.format(Locale.getDefault(), "%1$.2f mb", megabytes)
    }
    val gigabytes = megabytes / 1024.0
    if (gigabytes.isLtRound(1024.0, Int.Two)) {
        return String.format(Locale.getDefault(), "%1$.2f gb", gigabytes)
    }
    return String.format(Locale.getDefault(), "%1$.2f tb", gigabytes / 1024.0)
}
//FILE SIZE
