/*
 * Presentation model for one app version, carrying the same fields as AppVersionEntity except
 * identifier, module, environment and updateChannel.
 */
package com.jalvovia.aristore.core.features.store.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Date

/**
 * createdAt defaults to the time of construction.
 */
data class AppVM(
    val id: String = String.empty,
    val idApp: String = String.empty,
    val version: String = String.empty,
    val build: Int = Int.zero,
    val url: String = String.empty,
    val size: Long = Long.zero,
    val news: String = String.empty,
    val createdAt: Date = Date(),
    val required: Boolean = false
)
