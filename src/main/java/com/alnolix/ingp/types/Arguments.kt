/*
 * Each checkArgument or checkState call picks a checker for the value's type, and a failing check
 * ends in illegalArgument or illegalState. Both return Nothing, so the compiler treats code after
 * a call as unreachable.
 */
package com.alnolix.ingp.types

/**
 * Throws [IllegalArgumentException] with the given text; the reporting end of the argument
 * checkers.
 */
fun illegalArgument(text: String): Nothing = throw IllegalArgumentException(text)

/**
 * Throws [IllegalStateException] with the given text; the reporting end of the state checkers.
 */
fun illegalState(text: String): Nothing = throw IllegalStateException(text)

/**
 * Starts an argument check on a string, e.g. `checkArgument("pan", pan).hasLength(14, 19)`.
 */
fun checkArgument(name: String, value: String): StringChecker = StringArgumentChecker(name, value)

/**
 * Int and Byte share IntChecker, while Long has its own checker.
 */
fun checkArgument(name: String, value: Int): IntChecker = IntArgumentChecker(name, value)

fun checkArgument(name: String, value: Long): LongChecker = LongArgumentChecker(name, value)

/**
 * toInt keeps the sign, so a byte 0xFF is checked as -1, not 255.
 */
fun checkArgument(name: String, value: Byte): IntChecker = IntArgumentChecker(name, value.toInt())

/**
 * State variants of [checkArgument]: a failed check throws [IllegalStateException].
 */
fun checkState(name: String, value: String): StringChecker = StringStateChecker(name, value)

fun checkState(name: String, value: Int): IntChecker = IntStateChecker(name, value)

fun checkState(name: String, value: Long): LongChecker = LongStateChecker(name, value)
