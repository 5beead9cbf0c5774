/*
 * Pairs an activity classification code with its name, both defaulting to String.empty.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.common.android.library.extensions_base.empty

data class CiiuEntity(
    val code: String = String.empty,
    val name: String = String.empty
)
