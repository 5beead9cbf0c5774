package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

import java.util.Locale

/**
 * @param unitMeasurementType il tipo di unità di misura
 * @return una stringa formattata sulla base dei decimali associati a tale unità di misura
 * */
fun Long?.toStringUnitMeasurement(unitMeasurementType: UnitMeasurementTypeEnum): String =
    this.toStringDecimals(unitMeasurementType.decimals)

/**
 * @param unitMeasurementType il tipo di unità di misura
 * @return una stringa formattata sulla base dei decimali associati a tale unità di misura
 * */
fun Long?.toEditUnitMeasurement(
    unitMeasurementType: UnitMeasurementTypeEnum,
): String =
    this.toEditDecimals(
        unitMeasurementType.decimals,
    )

/**
 * @param unitMeasurementType il tipo di unità di misura
 * @param ignoreDecimals se i decimali devono essere o meno visualizzati
 * @return una stringa formattata con aggiunta del simbolo dell'unità di misura (di default i decimali vengono visualizzati,
 * soluzione sensata per le unità di misura)
 * */
fun Long?.toStringUnitMeasurementWithSymbol(
    unitMeasurementType: UnitMeasurementTypeEnum,
    ignoreDecimals: Boolean = false,
): String =
    if (ignoreDecimals) {
        // With zero decimals the fraction is dropped and the symbol follows the number. For
        // example, 1234 gives 1,234, a space, then the symbol, in an English locale.
        String.format("%s %s", toStringDecimals(Int.zero), unitMeasurementType.symbol)
    } else {
        // The Long is not scaled by the decimals. For example, 1234 with 2 decimals prints
        // 1,234.00, then a space and the symbol. Grouping and the decimal mark follow the default
        // locale.
        String.format("%s %s", toStringUnitMeasurement(unitMeasurementType), unitMeasurementType.symbol)
    }

/**
 * @param currency la valuta
 * @return una stringa formattata sulla base dei decimali associati a tale valuta
 * */
fun Long?.toStringCurrency(currency: CurrencyEnum): String = this.toStringDecimals(currency.decimals)

/**
 * @param currency la valuta
 * @return una stringa formattata sulla base dei decimali associati a tale valuta
 * */
fun Long?.toEditCurrency(currency: CurrencyEnum): String = this.toEditDecimals(currency.decimals)

/**
 * @param currency la valuta
 * @param ignoreDecimals se bisogna considerare o meno i decimali nella stringa finale
 * @return una stringa formattata con aggiunta del simbolo della valuta (di default i decimali vengono visualizzati)
 * */
fun Long?.toStringCurrencyWithSymbol(
    currency: CurrencyEnum,
    ignoreDecimals: Boolean = false,
): String =
    if (ignoreDecimals) {
        // Without decimals the symbol goes after the number, the same order as the unit of measure
        // variant.
        String.format("%s %s", toStringDecimals(Int.zero), currency.symbol)
    } else {
        // With decimals the symbol comes first, then a space, then the amount with the currency's
        // decimals and grouping.
        String.format("%s %s", currency.symbol, toStringCurrency(currency))
    }

/**
 * @param this il numero da sottoporre a trasformazione
 * @param decimals il numero di decimali da usare, di default è 2
 * @return una stringa formattata contenente il valore con un numero di decimali stabilito - di default 2
 * */
fun Long?.toStringPercent(decimals: Int = Int.two): String = String.format(format = "%s", args = arrayOf(toStringDecimals(decimals)))

/**
 * @param this il numero da sottoporre a trasformazione
 * @param decimals il numero di decimali da usare, di default è 2
 * @return una stringa formattata contenente il valore seguito dal simbolo della percentuale e un numero di decimali
 * stabilito - di default 2
 * */
fun Long?.toStringPercentWithSymbol(decimals: Int = Int.two): String =
    String.format(format = "%s%%", args = arrayOf(toStringDecimals(decimals)))

/**
 * @param decimals numero di decimali desiderati
 * @return una stringa formattata con il separatore delle migliaia, i decimali selezionati e il Locale di default
 * */
fun Long?.toStringDecimals(decimals: Int): String =
    String.format(Locale.getDefault(), "%,.${decimals}f", ifNullZero().toDouble())

/**
 * @param decimals numero di decimali desiderati
 * @return una stringa formattata a numero di decimali selezionati
 * */
fun Long?.toEditDecimals(decimals: Int): String = String.format(Locale.getDefault(), "%.${decimals}f", ifNullZero().toDouble())

/***
 * @return il numero stesso se non nullo, altrimenti il suo zero corrispondente
 */
fun Long?.ifNullZero(): Long = this ?: Long.zero

/***
 * @return il numero stesso se non nullo, altrimenti il suo uno corrispondente
 */
fun Long?.ifNullOne(): Long = this ?: Long.one

/***
 * @return true se il numero è uno zero rispettivo, false altrimenti
 */
fun Long.isZero(): Boolean = this == Long.zero
@get:JvmName("isZeroProperty") val Long.isZero: Boolean get() = isZero()

/***
 * @return true se il numero non è uno zero rispettivo, false altrimenti
 */
fun Long.notZero(): Boolean = this != Long.zero

/***
 * @return true se il numero è maggiore del valore dello zero rispettivo
 */
fun Long.isGtZero(): Boolean = this > Long.zero

/***
 * @return true se il numero è minore del valore dello zero rispettivo
 */
fun Long.isLtZero(): Boolean = this < Long.zero

/***
 * @return true se il numero è maggiore o uguale del valore dello zero rispettivo
 */
fun Long.isGteZero(): Boolean = this >= Long.zero

/***
 * @return true se il numero è minore o uguale del valore dello zero rispettivo
 */
fun Long.isLteZero(): Boolean = this <= Long.zero

/***
 * @param value valore da comparare
 * @return true se il numero è maggiore del valore specificato
 */
infix fun Long.isGt(value: Long): Boolean = this > value

/***
 * @param value valore da comparare
 * @return true se il numero è maggiore o uguale al valore specificato
 */
infix fun Long.isGte(value: Long): Boolean = this >= value

/***
 * @param value valore da comparare
 * @return true se il numero è minore del valore specificato
 */
infix fun Long.isLt(value: Long): Boolean = this < value

/***
 * @param value valore da comparare
 * @return true se il numero è minore o uguale al valore specificato
 */
infix fun Long.isLte(value: Long): Boolean = this <= value

/***
 * @param value valore da comparare
 * @return il valore negato sull'uguaglianza
 */
infix fun Long.different(value: Long): Boolean = this != value

/***
 * @param value valore da comparare
 * @return il valore sull'uguaglianza
 */
infix fun Long.equal(value: Long): Boolean = this == value

/**
 * Named constants read as Long.zero, Long.one and so on. ifNullZero, ifNullOne and the zero
 * comparisons rely on zero and one.
 */
val Long.Companion.zero: Long
    get() = 0L

val Long.Companion.one: Long
    get() = 1L

val Long.Companion.two: Long
    get() = 2L

val Long.Companion.three: Long
    get() = 3L

val Long.Companion.four: Long
    get() = 4L

val Long.Companion.five: Long
    get() = 5L

val Long.Companion.six: Long
    get() = 6L

val Long.Companion.seven: Long
    get() = 7L

val Long.Companion.eight: Long
    get() = 8L

val Long.Companion.nine: Long
    get() = 9L

val Long.Companion.ten: Long
    get() = 10L

val Long.Companion.fifteen: Long
    get() = 15L

val Long.Companion.twenty: Long
    get() = 20L

val Long.Companion.thirty: Long
    get() = 30L

val Long.Companion.forty: Long
    get() = 40L

val Long.Companion.fifty: Long
    get() = 50L

val Long.Companion.sixty: Long
    get() = 60L

val Long.Companion.seventy: Long
    get() = 70L

val Long.Companion.eighty: Long
    get() = 80L

val Long.Companion.ninety: Long
    get() = 90L

val Long.Companion.hundred: Long
    get() = 100L

val Long.Companion.thousand: Long
    get() = 1000L

val Long.Companion.oneHundredAndEighty: Long
    get() = 180L


/**
 * Scales down by steps of 1024 until the result is below 1024, truncating at each step. Only the
 * number is returned, not the unit. For example, 5_000_000 gives 4, since 5_000_000 / 1_048_576 is
 * 4.77. Past the terabyte step the result can be 1024 or more.
 */
fun Long.toFileSize(): Long =
    when {
        // Every negative value falls into this branch and is returned unchanged.
        isLt(1024L) -> this
        (this / 1024L).isLt(1024L) -> this / 1024L
        (this / (1024L * 1024L)).isLt(1024L) -> this / (1024L * 1024L)
        (this / (1024L * 1024L * 1024L)).isLt(1024L) -> this / (1024L * 1024L * 1024L)
        else -> this / (1024L * 1024L * 1024L * 1024L)
    }

/**
 * Uses the same thresholds as toFileSize and adds a lowercase label. For example, 1536 gives "1
 * kb" because integer division drops the remainder.
 */
fun Long.toFileSizeWithSymbol(): String =
    when {
        // Negative sizes always end up here, for example "-5 b".
        isLt(1024L) -> "$this b"
        (this / 1024L).isLt(1024L) -> "${this / 1024L} kb"
        (this / (1024L * 1024L)).isLt(1024L) -> "${this / (1024L * 1024L)} mb"
        (this / (1024L * 1024L * 1024L)).isLt(1024L) -> "${this / (1024L * 1024L * 1024L)} gb"
        else -> "${(this / (1024L * 1024L * 1024L * 1024L))} tb"
    }
