package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import java.util.Locale
import kotlin.math.floor

// region custom
/**
 * Convert to page
 */
fun Int.toPage(size: Int): Int {
    // Float division keeps the fraction so floor rounds down, giving a one-based page: 0 to size-1
    // map to page 1, and 25 with size 10 gives floor(2.5) + 1 = 3.
    return floor(this * Float.one / size).toInt() + Int.one
}

/**
 * Convert to KB or MB or GB
 */
fun Int.toFileSize(): Int {
    // The unit is dropped and integer division truncates, so 1536 returns 1 and 5_000_000 returns
    // 4 (MB). Negative values are below 1024 and come back unchanged.
    return when {
        isLt(1024) -> this // return as is because value less than KB

        else -> {
            val onKB = this / 1024
            when {
                onKB.isLt(1024) -> onKB // return as KB

                else -> {
                    val onMB = onKB / 1024
                    when {
                        onMB.isLt(1024) -> onMB // return as MB

                        else -> onMB / 1024 // return as GB
                    }
                }
            }
        }
    }
}

/**
 * Convert to file size text with its symbol (b, kb, mb or gb)
 */
fun Int.toFileSizeWithSymbol(): String {
    return when {
        // Same thresholds as toFileSize but the unit is kept: 1536 gives "1 kb".
        isLt(1024) -> "$this b" // return as is because value less than KB

        else -> {
            val onKB = this / 1024
            when {
                onKB.isLt(1024) -> "$onKB kb" // return as KB

                else -> {
                    val onMB = onKB / 1024
                    when {
                        onMB.isLt(1024) -> "$onMB mb" // return as MB

                        else -> {
                            // An Int is under 2 GiB, so this is at most 1.
                            val onGB = onMB / 1024
                            when {
                                else -> "$onGB gb" // return as GB
                            }
                        }
                    }
                }
            }
        }
    }
}

fun Int.padStart(
    length: Int = Int.eight,
    padChar: Char = '0'
): String {
    // Longer text is never cut, and a minus sign counts towards the length: -5 with length 3 gives
    // "0-5".
    return this.toString().padStart(
        length = length,
        padChar = padChar
    )
}

/**
 * String unit measurement
 */
fun Int?.toStringUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum): String {
    return toStringDecimals(unitMeasurementType.decimals)
}

/**
 * Edit unit measurement
 */
fun Int?.toEditUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum): String {
    return toEditDecimals(unitMeasurementType.decimals)
}

/**
 * String unit measurement with "symbol"
 */
fun Int?.toStringUnitMeasurementWithSymbol(
    unitMeasurementType: UnitMeasurementTypeEnum,
    ignoreDecimals: Boolean = false
): String {
    // With ignoreDecimals the value is rounded to zero decimals before the symbol is added.
    return if (ignoreDecimals) String.format("%s %s", this.toStringDecimals(Int.zero), unitMeasurementType.symbol)
    else String.format("%s %s", toStringUnitMeasurement(unitMeasurementType), unitMeasurementType.symbol)
}

/**
 * String currency
 */
fun Int?.toStringCurrency(currency: CurrencyEnum): String {
    return toStringDecimals(currency.decimals)
}

/**
 * Edit currency
 */
fun Int?.toEditCurrency(currency: CurrencyEnum): String {
    return toEditDecimals(currency.decimals)
}

/**
 * String currency with "symbol"
 */
fun Int?.toStringCurrencyWithSymbol(currency: CurrencyEnum): String {
    // The currency symbol goes before the amount, while unit symbols go after.
    return String.format("%s %s", currency.symbol, toStringCurrency(currency))
}

/**
 * String percent
 */
fun Int?.toStringPercent(decimals : Int = Int.two): String {
    return String.format("%s", this.toStringDecimals(decimals))
}

/**
 * String percent "symbol"
 */
fun Int?.toStringPercentWithSymbol(decimals : Int = Int.two): String {
    // "%%" prints a literal percent sign.
    return String.format("%s%%", this.toStringDecimals(decimals))
}

/**
 * String with decimals
 */
fun Int?.toStringDecimals(decimals: Int): String {
    // Null formats as zero, and decimals must not be negative. Grouping and separators follow the
    // default locale: 1234 with 2 decimals gives "1,234.00" in English. Formatting goes through
    // Double, so every Int value prints exactly.
    return String.format(Locale.getDefault(), "%,.${decimals}f", this.ifNullZero().toDouble())
}

/**
 * Edit with decimals
 */
fun Int?.toEditDecimals(decimals: Int): String {
    // No grouping separator, so 1234 gives "1234.00". The decimal separator still follows the
    // default locale.
    return String.format(Locale.getDefault(), "%.${decimals}f", this.ifNullZero().toDouble())
}

/**
 * If null return zero
 */
fun Int?.ifNullZero(): Int {
    return this ?: Int.zero
}

fun Int?.ifNullOne(): Int {
    return this ?: Int.one
}
// endregion

// isZero
// region is, if, and
fun Int.isZero(): Boolean {
    return this == Int.zero
}

/**
 * Is Different zero
 */
fun Int.notZero(): Boolean {
    return this != Int.zero
}

/**
 * Is Greater than zero
 */
fun Int.isGtZero(): Boolean {
    return this > Int.zero
}

/**
 * Is Less than zero
 */
fun Int.isLtZero(): Boolean {
    return this < Int.zero
}

/**
 * Is Greater than or equal to zero
 */
fun Int.isGteZero(): Boolean {
    return this >= Int.zero
}

/**
 * Is Less than or equal to zero
 */
fun Int.isLteZero(): Boolean {
    return this <= Int.zero
}
// endregion

// region comparison
/**
 * Is different
 */
fun Int.different(value: Int): Boolean {
    return this != value
}

/**
 * Is is equal
 */
infix fun Int.equal(value: Int): Boolean {
    return this == value
}

/**
 * Is is greater than
 */
fun Int.isGt(value: Int): Boolean {
    return this > value
}

/**
 * Is is greater than or equal
 */
infix fun Int.isGte(value: Int): Boolean {
    return this >= value
}

/**
 * Is is less than
 */
fun Int.isLt(value: Int): Boolean {
    return this < value
}

/**
 * Is is less than or equal
 */
fun Int.isLte(value: Int): Boolean {
    return this <= value
}
// endregion

// region constant
val Int.Companion.zero: Int
    get() = 0

val Int.Companion.one: Int
    get() = 1

val Int.Companion.two: Int
    get() = 2

val Int.Companion.three: Int
    get() = 3

val Int.Companion.four: Int
    get() = 4

val Int.Companion.five: Int
    get() = 5

val Int.Companion.six: Int
    get() = 6

val Int.Companion.seven: Int
    get() = 7

val Int.Companion.eight: Int
    get() = 8

val Int.Companion.nine: Int
    get() = 9

val Int.Companion.ten: Int
    get() = 10

val Int.Companion.fifteen: Int
    get() = 15

val Int.Companion.twenty: Int
    get() = 20

val Int.Companion.thirty: Int
    get() = 30

val Int.Companion.forty: Int
    get() = 40

val Int.Companion.fifty: Int
    get() = 50

val Int.Companion.sixty: Int
    get() = 60

val Int.Companion.seventy: Int
    get() = 70

val Int.Companion.eighty: Int
    get() = 80

val Int.Companion.ninety: Int
    get() = 90

val Int.Companion.hundred: Int
    get() = 100

val Int.Companion.oneHundredAndEighty: Int
    get() = 180

val Int.Companion.thousand: Int
    get() = 1_000
// endregion

// region constant (other forms the callers use)
@get:JvmName("getZeroCapital") val Int.Companion.Zero: Int get() = zero
@get:JvmName("getOneCapital") val Int.Companion.One: Int get() = one
@get:JvmName("getTwoCapital") val Int.Companion.Two: Int get() = two
@get:JvmName("getThreeCapital") val Int.Companion.Three: Int get() = three
@get:JvmName("getFourCapital") val Int.Companion.Four: Int get() = four
@get:JvmName("getFiveCapital") val Int.Companion.Five: Int get() = five
@get:JvmName("getSevenCapital") val Int.Companion.Seven: Int get() = seven
@get:JvmName("getEightCapital") val Int.Companion.Eight: Int get() = eight
@get:JvmName("getNineCapital") val Int.Companion.Nine: Int get() = nine
@get:JvmName("getTenCapital") val Int.Companion.Ten: Int get() = ten
@get:JvmName("getFortyCapital") val Int.Companion.Forty: Int get() = forty
@get:JvmName("getHundredCapital") val Int.Companion.Hundred: Int get() = hundred
@get:JvmName("getThousandCapital") val Int.Companion.Thousand: Int get() = thousand
val Int.Companion.ZERO: Int get() = zero
val Int.Companion.ONE: Int get() = one

@JvmName("getZeroFun") fun Int.Companion.getZero(): Int = zero
@JvmName("getOneFun") fun Int.Companion.getOne(): Int = one
@JvmName("getSixFun") fun Int.Companion.getSix(): Int = six
fun Int.Companion.zero(): Int = zero
fun Int.Companion.one(): Int = one
// endregion

// region plain forms: isGtZero(value) reads as value.isGtZero()
@JvmName("isGtZeroOf") fun isGtZero(value: Int) = value.isGtZero()
@JvmName("isLtZeroOf") fun isLtZero(value: Int) = value.isLtZero()
@JvmName("isLteZeroOf") fun isLteZero(value: Int) = value.isLteZero()
@JvmName("equalOf") fun equal(value: Int, other: Int) = value.equal(other)
// endregion

// region is (property forms)
@get:JvmName("isZeroProperty") val Int.isZero: Boolean get() = isZero()
@get:JvmName("isGtZeroProperty") val Int.isGtZero: Boolean get() = isGtZero()
@get:JvmName("isLtZeroProperty") val Int.isLtZero: Boolean get() = isLtZero()
@get:JvmName("isGteZeroProperty") val Int.isGteZero: Boolean get() = isGteZero()
@get:JvmName("isLteZeroProperty") val Int.isLteZero: Boolean get() = isLteZero()
// endregion
