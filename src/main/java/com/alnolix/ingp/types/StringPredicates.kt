package com.alnolix.ingp.types

/**
 * All values are strict digits
 *
 * Note that an empty string is accepted
 *
 * @return is a pure number?
 */
fun String.isNumeric(): Boolean = all(Char::isDigit)

/**
 * All values are strict digits and string length is expected size
 *
 * @return is a number of valid length?
 */
fun String.isNumeric(size: Int): Boolean = length == size && isNumeric()

/**
 * Does length lies within expectations.
 *
 * @param minLength expected minimum length
 * @param maxLength expected maximum length (optional)
 * @return does string have a length between two bounds?
 */
fun String.hasLength(minLength: Int, maxLength: Int = minLength): Boolean =
  length in minLength..maxLength

/**
 * Is string in YYMM format.
 */
fun String.isYyMm(): Boolean =
  length == 4 && substring(2, 4).toInt().let { it in 1..12 }

/**
 * Is string in MMDD format.
 */
fun String.isMmDd(): Boolean =
  length == 4 && substring(0, 2).toInt().let { it in 1..12 } &&
    substring(2, 4).toInt().let { it in 1..31 }

/**
 * Is string in YYYYMMDD format.
 */
fun String.isYyyyMmDd(): Boolean =
  length == 8 && substring(4, 6).toInt().let { it in 1..12 } &&
    substring(6, 8).toInt().let { it in 1..31 }

/**
 * Is string in YYMMDD format.
 */
fun String.isYyMmDd(): Boolean =
  length == 6 && substring(2, 4).toInt().let { it in 1..12 } &&
    substring(4, 6).toInt().let { it in 1..31 }

/**
 * Is string in HHMMSS format.
 */
fun String.isHhMmSs(): Boolean =
  length == 6 && substring(0, 2).toInt().let { it in 0..23 } &&
    substring(2, 4).toInt().let { it in 0..59 } &&
    substring(4, 6).toInt().let { it in 0..59 }
