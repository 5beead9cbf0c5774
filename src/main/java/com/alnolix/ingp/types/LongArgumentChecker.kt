/*
 * Long checker that routes each failed check to illegalArgument.
 */
package com.alnolix.ingp.types

class LongArgumentChecker(name: String, value: Long) : LongChecker(name, value) {
    override fun fail(text: String) = illegalArgument(text)
}
