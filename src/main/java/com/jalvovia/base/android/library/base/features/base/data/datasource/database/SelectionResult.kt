/*
 * Pairs an optional selection string with an optional argument list, both defaulting to null.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.database

data class SelectionResult(
    val selection: String? = null,
    val selectionArgs: List<String>? = null
)
