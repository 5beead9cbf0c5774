/*
 * Holds one store app's id, name, optional images, creation time and modules.
 */
package com.jalvovia.aristore.core.features.store.domain.model

import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Date

/**
 * The default createdAt is the moment of construction, not a stored date.
 */
data class AppEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val cover: String? = null,
    val logo: String? = null,
    val createdAt: Date = Date(),
    val modules: List<String> = listOf()
)
