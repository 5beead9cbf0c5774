/*
 * Adds an inclusive range check: values outside [min, max] go to fail with both bounds named.
 */
package com.alnolix.ingp.types

abstract class IntChecker(name: String, value: Int) : Checker<Int>(name, value) {
    fun inRange(min: Int, max: Int): Int {
        if (min > value || max < value)
            fail("$name should be in [$min, $max] - found $value")
        return value
    }
}
