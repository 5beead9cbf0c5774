/*
 * Holds a named group of ModifierEntity items, with a required flag and a maxToPick limit; nothing
 * here checks either value against the list.
 */
package com.jalvovia.core.android.library.core_model.modifier

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one

data class ModifierGroupEntity(
    val id: String = String.Companion.empty,
    val name: String = String.Companion.empty,
    val required: Boolean = false,
    val maxToPick: Int = Int.Companion.one,
    val modifiers: List<ModifierEntity> = emptyList()
)
