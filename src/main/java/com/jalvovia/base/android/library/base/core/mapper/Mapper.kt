/*
 * Converts T values into R; the list form maps each element through the single-item map, and
 * mapOrNull returns null for null input before delegating.
 */
package com.jalvovia.base.android.library.base.core.mapper

import com.jalvovia.common.android.library.extensions_base.isNull

interface Mapper<T, R> {

    fun map(origin: T): R

    fun mapOrEmpty(origin: T?): R?

    fun map(origin: List<T>): List<R> {
        return origin.map { map(it) }
    }

    fun mapOrNull(origin: T?): R? {
        if (origin.isNull()) return null
        @Suppress("UNCHECKED_CAST")
        return map(origin as T)
    }
}
