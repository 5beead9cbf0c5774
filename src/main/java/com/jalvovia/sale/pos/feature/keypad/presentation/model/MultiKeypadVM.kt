/*
 * Presentation model naming one multi-keypad and flagging whether it is the search one.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every field has a default, so MultiKeypadVM() builds an entry without arguments.
 */
data class MultiKeypadVM(
    val id: String = String.empty,
    val name : String = String.empty,
    val isSearchMultiKeypad : Boolean = false
)
