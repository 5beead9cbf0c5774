/*
 * Int checker that routes each failed check to illegalArgument.
 */
package com.alnolix.ingp.types

class IntArgumentChecker(name: String, value: Int) : IntChecker(name, value) {
    override fun fail(text: String) = illegalArgument(text)
}
