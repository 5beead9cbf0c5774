/*
 * Int checker that routes each failed check to illegalState.
 */
package com.alnolix.ingp.types

class IntStateChecker(name: String, value: Int) : IntChecker(name, value) {
    override fun fail(text: String) = illegalState(text)
}
