/*
 * Adds index-based Cursor getters that test one guard, then either call the matching Cursor getter
 * or return the fallback. Each type has a default form whose default the caller may override, and
 * most types also have an OrNull form. Boolean reads go through the 0/1 getBoolean declared last.
 */
package com.jalvovia.common.android.library.extensions_android

import android.database.Cursor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * The *ValidateIndex readers take an index from getColumnIndex, which is -1 when the column is
 * absent. An absent column or a NULL cell gives the default instead of throwing. Booleans are
 * stored as 0/1 and dates as epoch milliseconds, as Room writes them.
 */
private fun Cursor.hasValue(index: Int): Boolean = index.isGteZero() && !isNull(index)

fun Cursor.getStringValidateIndex(index: Int, default: String = String.empty): String =
    if (hasValue(index)) getString(index) else default

/**
 * The OrNull forms let a caller tell a missing value apart from an empty string or zero.
 */
fun Cursor.getStringOrNullValidateIndex(index: Int): String? =
    if (hasValue(index)) getString(index) else null

fun Cursor.getIntValidateIndex(index: Int, default: Int = Int.zero): Int =
    if (hasValue(index)) getInt(index) else default

fun Cursor.getDoubleValidateIndex(index: Int, default: Double = Double.zero): Double =
    if (hasValue(index)) getDouble(index) else default

fun Cursor.getDoubleOrNullValidateIndex(index: Int): Double? =
    if (hasValue(index)) getDouble(index) else null

/**
 * Cursor has no getBoolean of its own, so this calls the extension at the end of the file, and
 * only 1 reads as true; a stored 2 reads false.
 */
fun Cursor.getBooleanValidateIndex(index: Int, default: Boolean = false): Boolean =
    if (hasValue(index)) getBoolean(index) else default

/**
 * An omitted default Date() is built at each call, so a missing date reads as the moment of the
 * read.
 */
fun Cursor.getDateValidateIndex(index: Int, default: Date = Date()): Date =
    if (hasValue(index)) Date(getLong(index)) else default

fun Cursor.getDateOrNullValidateIndex(index: Int): Date? =
    if (hasValue(index)) Date(getLong(index)) else null

/**
 * Reads a 0/1 column as a Boolean; the index must be valid.
 */
fun Cursor.getBoolean(index: Int): Boolean = getInt(index) == Int.one
