/*
 * Immutable value pairing a URL with the date it was synced.
 */
package com.jalvovia.core.android.library.core_model.sqlite

import java.util.Date

data class SqliteEntity(
    val url: String,
    val syncDate: Date
)
