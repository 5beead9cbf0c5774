/*
 * Extension helpers for String: named constants on String.Companion, null and blank fallbacks,
 * card number checks, input validation, SQL search patterns, password rules, date parsing, slug
 * building, hex decoding and hashing. The card helpers build on one another: luhnAlgorithm runs
 * only after isValidPan passes, and both sub-payment mappings read cardBrandType. bCryptHash
 * hashes the SHA-256 hex of its input, so a plain value must go through the same SHA-256 hex step
 * before bCryptCompare can match it.
 */
package com.jalvovia.common.android.library.extensions_base

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import java.security.MessageDigest
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

val String.Companion.LettersLower: String
    get() = "abcdefghijklmnopqrstuvwxyz"

val String.Companion.LettersUpper: String
    get() = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

val String.Companion.Numbers: String
    get() = "0123456789"

/**
 * Uppercase letters come first, so indices 0 to 25 are uppercase and 26 to 51 are lowercase.
 */
val String.Companion.Letters: String
    get() = String.LettersUpper + String.LettersLower

val String.Companion.LETTERS_AND_NUMBERS: String
    get() = String.Letters + String.Numbers

/**
 * The getter runs on every read, so each access builds a new ObjectId and returns a different hex
 * string.
 */
val String.Companion.objectId: String
    get() = ObjectId().toHexString()

val String.Companion.BlankSpace: String
    get() = " "

val String.Companion.Empty: String
    get() = ""

val String.Companion.Dash: String
    get() = "-"

val String.Companion.BreakLine: String
    get() = "\n"

val String.Companion.Tab: String
    get() = "\t"

val String.Companion.TabDash: String
    get() = Tab + Dash

val String.Companion.BreakLineTab: String
    get() = BreakLine + Tab

val String.Companion.BreakLineDash: String
    get() = BreakLine + Dash

val String.Companion.BreakLineTabDash: String
    get() = BreakLine + Tab + Dash

val String.Companion.SqliteBeginTransaction: String
    get() = "BEGIN TRANSACTION"

val String.Companion.SqliteCommit: String
    get() = "COMMIT"

// Lower-case forms of the constants above
@get:JvmName("getEmptyLower")
val String.Companion.empty: String
    get() = Empty

/**
 * Renamed because the getter of Empty already compiles to getEmpty() on the JVM, and this function
 * would clash with it.
 */
@JvmName("getEmptyFun")
fun String.Companion.getEmpty(): String = Empty

fun String.Companion.empty(): String = Empty

/**
 * Each lowercase property below would get the same JVM getter name as its capitalised counterpart,
 * so each getter is given a "Lower" name.
 */
@get:JvmName("getBlankSpaceLower")
val String.Companion.blankSpace: String
    get() = BlankSpace

@get:JvmName("getDashLower")
val String.Companion.dash: String
    get() = Dash

@get:JvmName("getBreakLineLower")
val String.Companion.breakLine: String
    get() = BreakLine

@get:JvmName("getTabDashLower")
val String.Companion.tabDash: String
    get() = TabDash

@get:JvmName("getBreakLineDashLower")
val String.Companion.breakLineDash: String
    get() = BreakLineDash

@get:JvmName("getBreakLineTabDashLower")
val String.Companion.breakLineTabDash: String
    get() = BreakLineTabDash

@get:JvmName("getSqliteBeginTransactionLower")
val String.Companion.sqliteBeginTransaction: String
    get() = SqliteBeginTransaction

@get:JvmName("getSqliteCommitLower")
val String.Companion.sqliteCommit: String
    get() = SqliteCommit

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrBlank(): Boolean {
    // Once this returns true, the compiler smart-casts the receiver to a non-null String.
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !this.isNullOrBlank()
}

/**
 * Renamed because the extension above also compiles to a static isNotNullOrBlank(String) and the
 * two would clash.
 */
@JvmName("isNotNullOrBlankOf")
fun isNotNullOrBlank(value: String?): Boolean = value.isNotNullOrBlank()

/**
 * A Boolean property whose name starts with "is" keeps that name for its getter, which would clash
 * with the function of the same name.
 */
@get:JvmName("isNotNullOrBlankProperty")
val String?.isNotNullOrBlank: Boolean
    get() = isNotNullOrBlank()

fun String.padStart(): String {
    return this.padStart(Int.Eight, '0')
}

fun String?.ifNullEmpty(): String {
    return this ?: String.Empty
}

@JvmName("ifNullEmptyOf")
fun ifNullEmpty(value: String?): String = value.ifNullEmpty()

/**
 * Blank, null and unparsable input all give Double.Zero, for example " " or "abc"; "1.5" gives
 * 1.5.
 */
fun String?.toDoubleOrZero(): Double {
    return this.takeIf { !it.isNullOrBlank() }?.toDoubleOrNull()
        ?: Double.Zero
}

/**
 * "  " becomes null here, whereas ifEmptyNull keeps "  " and only turns "" into null.
 */
fun String.ifBlankNull(): String? {
    return takeIf { it.isNotBlank() }
}

@JvmName("ifBlankNullOf")
fun ifBlankNull(value: String): String? = value.ifBlankNull()

fun String.ifEmptyNull(): String? {
    return takeIf { it.isNotEmpty() }
}

/**
 * The empty string returns true because the loop never runs, and isDigit also accepts non-ASCII
 * Unicode digits.
 */
fun String.isNumeric(): Boolean {
    for (char in this) {
        if (!char.isDigit()) return false
    }
    return true
}

/**
 * Accepts 12 to 19 characters, all of them digits.
 */
fun String.isValidPan(): Boolean {
    return ((length in 12 until 20) && isNumeric())
}

fun String.luhnAlgorithm(): Boolean {
    if (isValidPan() == false) return false
    // Reversing puts the check digit at index 0, so every odd index is doubled; "4111111111111111"
    // sums to 8 + 14 + 8 = 30, which leaves remainder 0 and passes.
    return reversed().foldIndexed(Int.Zero) { index, sum, _char ->
        var digit = Character.getNumericValue(_char)

        if (index % Int.Two == Int.One) {
            digit *= Int.Two

            if (digit.isGt(Int.Nine)) {
                digit -= Int.Nine
            }
        }

        sum + digit
    }.rem(Int.Ten).isZero
}

/**
 * Order matters because "4" is tested before any two-digit prefix. "5412…" matches 51..55 on its
 * first two digits, while "2221…" fails that test (22) and matches on its first four (2221). Empty
 * or non-numeric prefixes fall through to None.
 */
val String.cardBrandType: CardBrandTypeEnum
    get() = when {
        startsWith("4") -> CardBrandTypeEnum.Visa
        startsWith("34") || startsWith("37") -> CardBrandTypeEnum.Amex
        startsWith("36") -> CardBrandTypeEnum.DinersClub
        (take(Int.Two).toIntOrNull().ifNullZero() in 51..55) -> CardBrandTypeEnum.MasterCard
        (take(Int.Four).toIntOrNull().ifNullZero() in 2221..2720) -> CardBrandTypeEnum.MasterCard
        else -> CardBrandTypeEnum.None
    }

val String.cardBrandTypeOrNull: CardBrandTypeEnum?
    get() = cardBrandType.takeIf { it != CardBrandTypeEnum.None }

/**
 * Both Visa and None map to Visa here; the OrNull variant below returns null for None instead.
 */
val String.subPaymentMethodByCardBrandType: SubPaymentMethodEnum
    get() = when (cardBrandType) {
        CardBrandTypeEnum.Amex -> SubPaymentMethodEnum.Amex
        CardBrandTypeEnum.MasterCard -> SubPaymentMethodEnum.MasterCard
        CardBrandTypeEnum.DinersClub -> SubPaymentMethodEnum.DinersClub
        else -> SubPaymentMethodEnum.Visa
    }

@JvmName("getSubPaymentMethodByCardBrandTypeFun")
fun String.getSubPaymentMethodByCardBrandType(): SubPaymentMethodEnum = subPaymentMethodByCardBrandType

val String.subPaymentMethodByCardBrandTypeOrNull: SubPaymentMethodEnum?
    get() = when (cardBrandType) {
        CardBrandTypeEnum.Amex -> SubPaymentMethodEnum.Amex
        CardBrandTypeEnum.MasterCard -> SubPaymentMethodEnum.MasterCard
        CardBrandTypeEnum.DinersClub -> SubPaymentMethodEnum.DinersClub
        CardBrandTypeEnum.Visa -> SubPaymentMethodEnum.Visa
        CardBrandTypeEnum.None -> null
    }

fun String.isValidName(): Boolean {
    // Letters of any language (with their combining marks). The string cannot start with a space.
    val pattern = "[\\p{L}\\p{M}][\\ \\p{L}\\p{M}]*"
    return isNotEmpty() && pattern.toRegex().matches(this)
}

fun String.isValidSku(): Boolean {
    // The pattern uses *, so it would match an empty string; the isNotEmpty check rejects that
    // case. Without a Unicode flag, \p{Lower} and \p{Upper} cover only ASCII letters, so "ñ"
    // fails.
    val pattern = "([\\p{Lower}\\p{Upper}\\-_0-9])*"
    return isNotEmpty() && pattern.toRegex().matches(this)
}

fun String.toSqliteSearch(): String {
    // Each vowel becomes a bracket class listing its accented forms, so "Café" turns into
    // "caf[aáàäâã]" for the a and "[eéèëê]" for the é. A literal * or ? is wrapped in brackets.
    // The inserted classes hold only one vowel family, so later steps leave earlier output alone.
    return lowercase(Locale.getDefault())
        .replace("\\.*[aáàäâã]\\.*".toRegex(), "[aáàäâã]")
        .replace("\\.*[eéèëê]\\.*".toRegex(), "[eéèëê]")
        .replace("\\.*[iíìî]\\.*".toRegex(), "[iíìî]")
        .replace("\\.*[oóòöôõ]\\.*".toRegex(), "[oóòöôõ]")
        .replace("\\.*[uúùüû]\\.*".toRegex(), "[uúùüû]")
        .replace("\\.*\\*\\.*".toRegex(), "[*]")
        .replace("\\.*\\?\\.*".toRegex(), "[?]")
}

fun String?.passwordIsStrong(): Boolean {
    if (this == null) return false
    // Each lookahead requires one digit, one lowercase letter, one uppercase letter and one symbol
    // from a smaller set than the one passwordHasAtLeastOneSymbol accepts; the input must also
    // have at least eight characters.
    val pattern = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*()]).{8,}"
    return pattern.toRegex().find(this) != null
}

fun String?.passwordHasAtLeastOneUpperLetter(): Boolean {
    if (this == null) return false
    // The empty-width lookahead is found as soon as any ASCII uppercase letter appears anywhere in
    // the string.
    val pattern = "(?=.*[A-Z])"
    return pattern.toRegex().find(this) != null
}

fun String?.passwordHasAtLeastOneLowerLetter(): Boolean {
    if (this == null) return false
    val pattern = "(?=.*[a-z])"
    return pattern.toRegex().find(this) != null
}

fun String?.passwordHasAtLeastOneNumber(): Boolean {
    if (this == null) return false
    val pattern = "(?=.*[0-9])"
    return pattern.toRegex().find(this) != null
}

fun String?.passwordHasAtLeastOneSymbol(): Boolean {
    if (this == null) return false
    val pattern = "(?=.*[!\"#\$%&'()*+,-./:;<=>?@\\\\\\[\\]^ˆ_`{|}~])"
    return pattern.toRegex().find(this) != null
}

fun String?.passwordHasMinimumLength(): Boolean {
    val minimum = 8
    // A null value yields null, which "== true" turns into false.
    return this?.length?.isGte(minimum) == true
}

fun String.toDateInFormat(format: String = "yyyy-MM-dd HH:mm:ss"): Date {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    // parse throws ParseException when the text does not fit the format, and the result is read in
    // the device's default time zone.
    return simpleDateFormat.parse(this)!!
}

/**
 * The 'Z' is quoted and so read as a literal character, not as a zone, which means the time is
 * taken as local.
 */
fun String.toDateInISOFormat(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Date {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    return simpleDateFormat.parse(this)!!
}

fun String.toDateInISOFormatUTC(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Date {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    // Setting TimeZone.UTC makes the same text be read as UTC rather than local time.
    simpleDateFormat.timeZone = TimeZone.UTC
    return simpleDateFormat.parse(this)!!
}

val String.removeMultipleSpacesToSingle: String
    get() = replace("\\s+".toRegex(), " ")

/**
 * Example: "  Café Crème!! " becomes "café-crème!!", then NFD with the accent marks removed gives
 * "cafe-creme!!", and the final steps give "cafe-creme-".
 */
fun String.toSku(toLower: Boolean = true): String {
    var string = trim()

    if (toLower) {
        string = string.lowercase(Locale.getDefault())
    } else {
        string = string.uppercase(Locale.getDefault())
    }

    string = string.replace("\\s+".toRegex(), "-")
    string = string.replace("-+".toRegex(), "-")
    string = Normalizer.normalize(string, Normalizer.Form.NFD)
    string = string.replace("[\\u0300-\\u036F]+".toRegex(), "")
    // Emoji and symbol ranges are deleted before the catch-all on the next lines, so they vanish
    // instead of turning into dashes.
    string = string.replace("([\\uE000-\\uF8FF]|\\uD83C[\\uDC00-\\uDFFF]|\\uD83D[\\uDC00-\\uDFFF]|[\\u2011-\\u26FF]|\\uD83E[\\uDD10-\\uDDFF])+".toRegex(), "")
    string = string.replace("@_".toRegex(), "")
    string = string.replace("[^A-Za-z0-9 ]+".toRegex(), "-") //remove special characters apart from space and add -
    string = string.replace("-+".toRegex(), "-")
    return string
}


fun String.hexToByteArray(): ByteArray {
    // Whitespace is stripped, then each pair of characters is read as hex: "0a ff" gives [10, -1].
    // A non-hex pair throws NumberFormatException.
    return this.replace("\n", "").replace("\t", "").replace(" ", "")
        .chunked(2).map { it.toInt(16).toByte() }
        .toByteArray()
}

val String.sha256: String
    get() {
        // Each digest byte is formatted as two lowercase hex digits, with negative bytes treated
        // as unsigned, so the result is always 64 characters.
        return MessageDigest
            .getInstance("sha-256")
            .digest(this.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })

    }

val String.bCryptHash: String
    get() {
        val sha256 = MessageDigest
            .getInstance("sha-256")
            .digest(this.toByteArray())
            .fold("", { str, it -> str + "%02x".format(it) })
        // A new salt is made on every read, so two reads of the same string give different hashes;
        // check matches with bCryptCompare, not with equality.
        val salt = BCrypt.gensalt("\$2b", 10)
        val hashed = BCrypt.hashpw(sha256, salt)
        return hashed
    }

fun String.bCryptCompare(compare: String): Boolean {
    // The receiver is the stored hash and the argument is the candidate, which must already be the
    // SHA-256 hex of the plain text.
    return BCrypt.checkpw(compare, this)
}

fun <C : R, R : CharSequence> C?.ifNullOrBlank(defaultValue: () -> R): R
= if (this == null || this.isBlank()) defaultValue() else this

fun String?.ifNullOrBlankDash(): String = if (this == null || this.isBlank()) String.Dash else this

@JvmName("ifNullOrBlankDashOf")
fun ifNullOrBlankDash(value: String?): String = value.ifNullOrBlankDash()

fun String.fileRemoteName(): String {
    // "a/b/c.png" gives "c.png"; a string with no slash gives the empty string.
    return substringAfterLast("/", String.Empty)
}
