/*
 * Each function forwards to the receiver extension of the same name and adds nothing. The
 * defaults, padLeft true and size 0, are passed on explicitly.
 */
package com.alnolix.ingp.types

/**
 * Function forms of the hex and BCD conversions, for callers that pass the value as an argument
 * (`hexToByteArray(value)`, `toBcd(amount, 6)`) instead of as the receiver.
 */
fun hexToByteArray(hex: String): ByteArray = hex.hexToByteArray()

fun bcdBytes(digits: String, padLeft: Boolean = true): ByteArray = digits.bcdBytes(padLeft)

fun toBcd(value: Int, size: Int = 0): ByteArray = value.toBcd(size)

fun toBcd(value: Long, size: Int = 0): ByteArray = value.toBcd(size)
