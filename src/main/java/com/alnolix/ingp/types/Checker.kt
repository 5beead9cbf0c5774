/*
 * Wraps a named value. When the predicate is false, reject sends fail a message prefixed with the
 * name, then returns the value.
 */
package com.alnolix.ingp.types

abstract class Checker<T>(val name: String, val value: T) {
    abstract fun fail(text: String): Unit

    fun reject(text: String, predicate: (T) -> Boolean): T {
        if (!predicate(value))
            fail(name + " " + text)
        return value
    }

    val isSet: Boolean get() = true
}
