/*
 * Inclusive Long range check: with bounds 1 and 5, the value 5 passes and 6 reaches fail.
 */
package com.alnolix.ingp.types

abstract class LongChecker(name: String, value: Long) : Checker<Long>(name, value) {
    fun inRange(min: Long, max: Long): Long {
        if (min > value || max < value)
            fail("$name should be in [$min, $max] - found $value")
        return value
    }
}
