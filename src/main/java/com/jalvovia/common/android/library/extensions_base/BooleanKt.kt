/*
 * Turns a Boolean into the SQLite integer text 1 or 0.
 */
package com.jalvovia.common.android.library.extensions_base

fun Boolean.toSQLite(): String = (if (this) Int.one else Int.zero).toString()
