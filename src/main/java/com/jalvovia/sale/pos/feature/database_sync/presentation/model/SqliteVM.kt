/*
 * Holds a URL and sync date; an omitted date defaults to the moment of construction.
 */
package com.jalvovia.sale.pos.feature.database_sync.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Calendar
import java.util.Date

data class SqliteVM(
    val url: String = String.empty,
    val syncDate: Date = Calendar.getInstance().time
)
