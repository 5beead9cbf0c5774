/*
 * Only fail differs from StringStateChecker, and the checks themselves are in StringChecker.
 */
package com.alnolix.ingp.types

/**
 * Argument variant: every failed check is reported through illegalArgument.
 */
class StringArgumentChecker(name: String, value: String) : StringChecker(name, value) {
    override fun fail(text: String) = illegalArgument(text)
}
