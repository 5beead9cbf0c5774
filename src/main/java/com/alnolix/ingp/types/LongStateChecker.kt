/*
 * Long checker that routes each failed check to illegalState.
 */
package com.alnolix.ingp.types

class LongStateChecker(name: String, value: Long) : LongChecker(name, value) {
    override fun fail(text: String) = illegalState(text)
}
