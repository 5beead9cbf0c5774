/*
 * Runs the same checks as StringArgumentChecker, but a failure throws IllegalStateException
 * instead.
 */
package com.alnolix.ingp.types

/**
 * State variant: every failed check is reported through illegalState.
 */
class StringStateChecker(name: String, value: String) : StringChecker(name, value) {
    override fun fail(text: String) = illegalState(text)
}
