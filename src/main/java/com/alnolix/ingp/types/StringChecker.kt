/*
 * Checks a named string value by running a String predicate on it and calling fail with a message
 * that names the string and shows what was found. Most checks hand back value so that a checked
 * string can be assigned directly. Every byte-count overload of isHexString goes through the
 * lambda form, which checks the characters first and then passes the decoded length to the
 * caller's rule.
 */
package com.alnolix.ingp.types

/**
 * Assertions about a string.
 *
 * @param name name of the string
 * @param value content of the string
 */
abstract class StringChecker(name: String, value: String) : Checker<String>(name, value) {

  /**
   * Ensures string length is within expected range.
   *
   * Fail otherwise.
   *
   * @param minLength inclusive minimum length
   * @param maxLength inclusive maximum length (optional)
   */
  fun hasLength(minLength: Int, maxLength: Int = minLength) {
    // With the default maxLength, the length must be exact: for "abc", hasLength(2, 5) passes and
    // hasLength(4) fails because 4 > 3.
    if (minLength > value.length || maxLength < value.length)
      fail("$name should have length in [$minLength, $maxLength] - found ${value.length}")
  }

  /**
   * Ensures string is an hexadecimal string.
   *
   * Fail otherwise.
   */
  fun isHexString() {
    if (!value.isHexOrSpaces()) fail("$name should be a hexadecimal string - found \"$value\"")
  }

  /**
   * Ensures string is an hexadecimal string, fulfilling given byte size constraints.
   *
   * Fail otherwise.
   *
   * @param checkLength lambda receiving hex string length, can throw if doesn't fulfill an
   * expectation
   */
  fun isHexString(checkLength: (Int) -> Unit): String {

    isHexString()

    // The callback receives hexStringLength of the value, which the overloads compare as a byte
    // count rather than a character count.
    checkLength(value.hexStringLength())

    return value
  }

  /**
   * Ensures string is an hexadecimal string, with an expected byte count.
   *
   * Fail otherwise.
   *
   * @param countBytes expected number of bytes
   */
  fun isHexString(countBytes: Int): String =
    isHexString { length -> if (length != countBytes) fail("$name should encode $countBytes bytes - found $length") }

  /**
   * Ensures string is an hexadecimal string, within an expected byte count range.
   *
   * Fail otherwise.
   *
   * @param minBytes lower bound (inclusive)
   * @param maxBytes upper bound (inclusive)
   */
  fun isHexString(minBytes: Int, maxBytes: Int): String =
    isHexString { length -> if (minBytes > length || maxBytes < length) fail("$name should encode [$minBytes, $maxBytes] bytes - found $length") }

  /**
   * Ensures string is an hexadecimal string, encoding an expected number of bytes.
   *
   * Fail otherwise.
   *
   * @param allowedLengths lists expected number of bytes
   */
  fun isHexString(allowedLengths: List<Int>): String =
    isHexString { length -> if (!allowedLengths.contains(length)) fail("$name should encode one of $allowedLengths bytes - found $length") }

  /**
   * Ensures string is a date in YYYYMMDD format.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isYyyyMmDd(): String {
    // The predicate requires length 8, with a month of 1..12 in characters 4–5 and a day of 1..31
    // in characters 6–7; the year digits are not range-checked.
    if (!value.isYyyyMmDd()) fail("$name must be in YYYYMMDD format - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a date in YYMMDD format.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isYyMmDd(): String {
    // The length must be 6, with the month in characters 2–3 and the day in characters 4–5.
    if (!value.isYyMmDd()) fail("$name must be in YYMMDD format - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a time in HHMMSS format.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isHhMmSs(): String {
    // Hours must be 0..23, and minutes and seconds must be 0..59, each taken from two characters
    // of a 6-character string.
    if (!value.isHhMmSs()) fail("$name must be in HHMMSS format - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a date in YYMM format.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isYyMm(): String {
    // Only the month in characters 2–3 is range-checked, against 1..12.
    if (!value.isYyMm()) fail("$name must be in YYMM format - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a date in MMDD format.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isMmDd(): String {
    // The month comes from the first two characters and the day, 1..31, from the last two.
    if (!value.isMmDd()) fail("$name must be in MMDD format - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a number (only contains digits).
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isNumeric(): String {
    // all is true for an empty string, so "" passes, and Char.isDigit also accepts non-ASCII
    // Unicode digits.
    if (!value.all { it.isDigit() }) fail("$name must a number - found \"$value\"")

    return value
  }

  /**
   * Ensures string is a number (only contains digits) of exact given size.
   *
   * Fail otherwise.
   *
   * @return itself
   */
  fun isNumeric(size: Int): String {
    // The digit check runs first, so "12a" is reported as not a number before its length is
    // examined.
    isNumeric()
    // With size 3 and the value "1234", the message reports that 4 digits were found.
    if (value.length != size) fail("$name must a number with $size digits - found ${value.length}")

    return value
  }
}
