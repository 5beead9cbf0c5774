/*
 * Pairs a regex pattern string with a formatter string, with no logic.
 */
package com.jalvovia.common.android.library.extensions_base

internal data class BankPattern(
    val pattern: String,
    val formatter: String
)
